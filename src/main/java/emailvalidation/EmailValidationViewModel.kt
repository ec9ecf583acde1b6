package emailvalidation

import app.base.ViewModelBase

/**
 * It declares no members, so everything used on it comes from ViewModelBase.
 */
class EmailValidationViewModel : ViewModelBase()

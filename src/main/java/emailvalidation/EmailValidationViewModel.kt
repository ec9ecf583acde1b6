package emailvalidation

import app.viewmodel.ViewModelBase

/**
 * It declares no members, so everything used on it comes from ViewModelBase.
 */
class EmailValidationViewModel : ViewModelBase()

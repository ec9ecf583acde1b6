package app.forgotpassword

/** The forgot-password activity's owner producer, as DispatchFunction0's kind 19 names it. */
typealias ForgotPasswordActivityViewModelProvider = app.forgot.ForgotPasswordActivityLambda

package handlers

/** The setup notifications page's name for the hub whose case 9 binds its switch rows. */
typealias NotificationSettingsHandler = weather.WeatherUiHandler

package app.model

/** A unit setting: one of the enums UnitSpeed, UnitDistance and UnitTemperature. */
typealias UnitType = Enum<*>

package common

/**
 * A small configuration value built in SwitchingProvider (always with 12 and 0) and handed to
 * TemplateService and LiveTrackingLoader. What the two numbers configure is not visible.
 */
class ByteConfig(val value: Int, val flags: Byte)

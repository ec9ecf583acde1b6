package app.adapter

/** One row of an [OptionAdapter]; a tap on the row reports [value]. */
class OptionItem(val value: Any?)

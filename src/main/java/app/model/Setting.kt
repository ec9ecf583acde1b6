package app.model

import app.types.ValueType

/** A setting [key] with its [value] for one chat (table setting), by the chat's owner and type ids. */
data class Setting(
    val id: Long,
    val ownerId: Long?,
    val typeId: Long?,
    val valueType: ValueType,
    val key: String,
    @JvmField var value: String?,
)

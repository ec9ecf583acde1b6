package com.garnoro.close.model.condition

/**
 * When a chat message is shown, as its conditionJson gives it: a [key] of the chat compared by
 * [operator] to [value], or all of [conditions]. [isTrue] is not read from the JSON: it holds the
 * outcome once the condition has been evaluated.
 */
class Condition(
    val key: String? = null,
    val operator: String? = null,
    val value: String? = null,
    val conditions: List<Condition>? = null,
) {
    @Transient
    var isTrue: Boolean = false
}

package app.types

/** The kinds of object whose images and state are fetched by uuid (the type of a CacheKey). */
enum class ObjectType { CHAT_MESSAGE, QUEUE_ITEM }

package api

/** Service of NotificationRepository. No repository member calls this service yet; endpoints are added with the members that need them. */
interface NotificationApi

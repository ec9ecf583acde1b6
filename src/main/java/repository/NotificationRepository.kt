package repository

import api.NotificationApi
import dao.ClassDao

/** Notification settings. Its members are added as callers need them; no caller in the tree calls one yet. */
class NotificationRepository(private val api: NotificationApi, private val classDao: ClassDao)

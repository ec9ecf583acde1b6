package repository

import api.TagApi
import dao.TagDao

/** Sponsors and tags of an event. Its members are added as callers need them; no caller in the tree calls one yet. */
class TagRepository(private val tagDao: TagDao, private val api: TagApi)

package api

/** Service of TagRepository. No repository member calls this service yet; endpoints are added with the members that need them. */
interface TagApi

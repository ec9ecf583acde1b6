package glide

// The app's Glide request manager: Glide's own, as no generated API is built here.
typealias GlideRequests = com.bumptech.glide.RequestManager

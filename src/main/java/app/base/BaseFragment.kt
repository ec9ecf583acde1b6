package app.base

// The same class as in the package named, under the name the purchases and ticket viewers use.
typealias BaseFragment = base.BaseChatFragment

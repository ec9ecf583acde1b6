package chatdetail

/** The message detail sheet, under the name its payment observer imports. */
typealias ChatMessageDetailFragment = detail.ChatMessageDetailFragment

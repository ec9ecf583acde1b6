package app.service

import dao.QueueItemDao

/** The chat's offline queue: [queueItemDao] reads its items; [images] keeps their photos. */
class QueueService(val queueItemDao: QueueItemDao, val images: ImageService)

package dao

/**
 * Room DAO behind EventDatabase.participantDao(). It declares no queries yet: nothing in the tree calls
 * one. Add each query here, with its implementation in ParticipantDao_Impl, when a caller needs it.
 */
interface ParticipantDao

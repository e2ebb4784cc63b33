package vn.pelrevex.domain.models.camera.recordFile

/**
 * A recorded video file on a camera server, whichever kind of server listed it.
 */
interface RecordFile

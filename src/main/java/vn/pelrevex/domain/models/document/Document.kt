package vn.pelrevex.domain.models.document

// Domain model
data class Document(
    val id: Int?,
    val name: String?,
    val status: Int?,
    val documentNo: String?,
    val typeId: Int?,
    val deviceId: Int?,
    val deviceName: String?,
    val numberPlate: String?,
    val userId: Int?,
    val userName: String?,
    val startDate: Long?,
    val endDate: Long?,
    val issuedBy: String?,
    val daysNotifyBefore: Int?,
    val description: String?,
    val createdAt: Long?,
    val attachmentUrls: List<Attachment>?,
    val pushSetting: DocumentPushSetting?
)

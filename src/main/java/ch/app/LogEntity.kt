package ch.app

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DatabaseNames.TABLE_NAME)
data class LogEntity (
    @PrimaryKey(true) val id: Long = 0,
    val date: String,
    val value: ByteArray,
    val iteration : Int
)

/*
 * Room access to the ELS log table: read rows by date, get the highest iteration, insert, and
 * prune by iteration or by row count.
 */
package ch.app

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao

interface LogDao {
    @Query("SELECT * FROM ELS ORDER BY date ASC")
    fun getAll(): List<LogEntity>

    @Query("SELECT MAX(iteration) FROM ELS")
    fun getMaxIteration(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: LogEntity)

    @Query("DELETE FROM ELS WHERE iteration != :iterationToKeep")
    fun deleteOtherIterations(iterationToKeep: Int)

    /**
     * Keeps only the limit rows with the largest ids and deletes the rest.
     */
    @Query("DELETE FROM ELS WHERE id NOT IN (SELECT id FROM ELS ORDER BY id DESC LIMIT :limit)")
    fun trimToLimit(limit: Int)
}

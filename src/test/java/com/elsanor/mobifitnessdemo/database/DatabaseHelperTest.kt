/*
 * Exercises storage built on the DatabaseHelper singleton under Robolectric. The args storage
 * round-trips an AccountDeposit by the id putArgs returns, and it falls back to the given default
 * for an unknown id. The serialized storage reports whether a key exists and returns a list whose
 * items come back as AccountDeposit. Saved schedule filters survive removeOlder on args, and
 * callInTransaction leaves no Club row when its block throws. Results are read with
 * toBlocking().first(), so each call finishes before the next assertion.
 */
package com.elsanor.mobifitnessdemo.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val db = DatabaseHelper.getInstance(context)

    @Test
    fun argsRoundTripThroughTheDatabase() {
        val storage = ArgsStorageImpl.inDatabase(db)
        val id = storage.putArgs(AccountDeposit(id = "7", balance = 12.5)).toBlocking().first()

        val args = storage.getArgs(id, AccountDeposit()).toBlocking().first()
        assertEquals(AccountDeposit(id = "7", balance = 12.5), args)
        // An unknown id yields the default passed in, here an empty AccountDeposit.
        assertEquals(AccountDeposit(), storage.getArgs("missing", AccountDeposit()).toBlocking().first())
    }

    @Test
    fun serializedListComesBackWithItsItemType() {
        val storage = SerializedDataStorageImpl.inDatabase(db)
        assertFalse(storage.exists("deposits").toBlocking().first())
        storage.put("deposits", listOf(AccountDeposit(id = "1"), AccountDeposit(id = "2"))).toBlocking().first()

        assertTrue(storage.exists("deposits").toBlocking().first())
        // The default is typed as a list of AccountDeposit, and mapping to id shows the items came
        // back as that type, in stored order.
        val list = storage.get("deposits", emptyList<AccountDeposit>()).toBlocking().first()
        assertEquals(listOf("1", "2"), list.map { it.id })
    }

    @Test
    fun savedScheduleFilterOutlivesTheArgsCleanUp() {
        val filters = ScheduleFilterDataSourceImpl(db)
        val filter = ScheduleFilter(days = setOf(1), trainers = setOf("t1"), allTrainers = false)
        filters.saveFilter("5", filter).toBlocking().first()
        // A cut-off just past now is given to removeOlder on the args rows. The filter saved under
        // key "5" must still be read back, and the unsaved key "6" gives a default ScheduleFilter.
        ArgsStorageImpl.DataSourceInDatabase(db).removeOlder(System.currentTimeMillis() + 1)

        assertEquals(filter, filters.getFilter("5").toBlocking().first())
        assertEquals(ScheduleFilter(), filters.getFilter("6").toBlocking().first())
    }

    @Test
    fun failedTransactionWritesNothing() {
        Prefs.init(context)
        // runCatching swallows the error thrown after the create, so the test goes on to check
        // that no Club row remains.
        runCatching {
            DatabaseUtils.callInTransaction {
                db.clubDao.create(Club(id = 1))
                error("fails after the write")
            }
        }
        assertEquals(0L, db.clubDao.countOf())

        DatabaseUtils.callInTransaction { db.clubDao.create(Club(id = 1)) }
        // The second transaction succeeds and writes a row, which clear then removes, leaving the
        // count at zero again.
        db.clear(Club::class.java)
        assertEquals(0L, db.clubDao.countOf())
    }
}

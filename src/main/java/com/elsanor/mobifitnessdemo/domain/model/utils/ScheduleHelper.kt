package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.j256.ormlite.dao.RuntimeExceptionDao

/**
 * The schedule's rows beside the items themselves: clubs, trainers and their links, workouts and
 * their types, rooms and the customers' booking states. Saves write at once; addDbUpdate only
 * collects the rows for updateDbWithScheduleData to write in one go.
 */
object ScheduleHelper {

    private val db get() = DatabaseHelper.getInstance()
    private val trainerDao: RuntimeExceptionDao<Trainer, String>
        get() = db.getRuntimeExceptionDao(Trainer::class.java)
    private val trainerChainDao: RuntimeExceptionDao<TrainerScheduleChain, Long>
        get() = db.getRuntimeExceptionDao(TrainerScheduleChain::class.java)
    private val workoutDao: RuntimeExceptionDao<Workout, String>
        get() = db.getRuntimeExceptionDao(Workout::class.java)
    private val workoutTypeDao: RuntimeExceptionDao<WorkoutType, String>
        get() = db.getRuntimeExceptionDao(WorkoutType::class.java)
    private val roomDao: RuntimeExceptionDao<Room, String>
        get() = db.getRuntimeExceptionDao(Room::class.java)
    private val customerDao: RuntimeExceptionDao<ScheduleItemCustomer, Long>
        get() = db.getRuntimeExceptionDao(ScheduleItemCustomer::class.java)

    /**
     * The stored club, or a new row with only its id, which the club lists leave out for want of a
     * title. Id 0 is no club and is not stored.
     */
    fun getOrCreateClubFromDbById(clubId: Long): Club {
        if (clubId == 0L) return Club()
        return db.clubDao.createIfNotExists(Club(id = clubId))
    }

    /**
     * Earliest first; items starting together keep the order of their ids.
     */
    fun sortScheduleItems(items: List<ScheduleItem>): List<ScheduleItem> =
        items.sortedWith(compareBy<ScheduleItem> { it.date }.thenBy { it.id.orEmpty() })

    /**
     * Reads back the trainers and customers, which are stored beside the items.
     */
    fun fillScheduleWithComplexData(items: List<ScheduleItem>): List<ScheduleItem> {
        if (items.isEmpty()) return items
        val ids = items.map { it.id }
        val chains = trainerChainDao.queryBuilder().where().`in`("scheduleItemId", ids).query()
        val trainers = trainerDao.queryBuilder().where().`in`("id", chains.map { it.trainerId }.distinct()).query()
            .associateBy { it.id }
        val chainsByItem = chains.groupBy { it.scheduleItemId }
        val customersByItem = customerDao.queryBuilder().where().`in`("itemId", ids).query().groupBy { it.itemId }
        items.forEach { item ->
            item.trainers = chainsByItem[item.id].orEmpty().mapNotNull { trainers[it.trainerId] }
            item.customers = customersByItem[item.id].orEmpty()
        }
        return items
    }

    fun fillScheduleWithComplexData(item: ScheduleItem?): ScheduleItem =
        fillScheduleWithComplexData(listOf(requireNotNull(item) { "No such schedule item" })).first()

    /**
     * Stores the trainers and makes them the item's only ones.
     */
    fun saveTrainerScheduleChain(
        scheduleItemId: String?,
        trainers: List<ScheduleItemJson.TrainerJson>?
    ): List<Trainer> {
        val itemId = scheduleItemId.orEmpty()
        trainerChainDao.deleteBuilder().run {
            where().eq("scheduleItemId", itemId)
            delete()
        }
        return createTrainers(trainers).onEach {
            trainerDao.createOrUpdate(it)
            trainerChainDao.create(TrainerScheduleChain(scheduleItemId = itemId, trainerId = it.id))
        }
    }

    fun saveWorkoutType(group: ScheduleItemJson.RefJson?): WorkoutType? =
        createWorkoutType(group)?.also { workoutTypeDao.createOrUpdate(it) }

    fun saveWorkout(workout: ScheduleItemJson.WorkoutJson?, type: WorkoutType?): Workout? =
        createWorkout(workout, type)?.also { workoutDao.createOrUpdate(it) }

    fun saveRoom(room: RoomJson?): Room? = createRoom(room)?.also { roomDao.createOrUpdate(it) }

    /**
     * The item keeps only the kind of the change.
     */
    fun saveChange(change: ScheduleItemJson.ChangeJson?): String? = change?.type

    /**
     * The item's customers replace the ones stored for it.
     */
    fun saveScheduleCustomers(item: ScheduleItem) {
        deleteCustomers(listOf(item.id.orEmpty()))
        item.customers.forEach { customerDao.create(it) }
    }

    /**
     * Sets the item's related objects from the JSON and queues their rows in dbUpdate.
     */
    fun addDbUpdate(dbUpdate: ScheduleDbUpdate, item: ScheduleItem, itemJson: ScheduleItemJson, clubId: Long) {
        val trainers = createTrainers(itemJson.trainers)
        dbUpdate.trainers.addAll(trainers)
        dbUpdate.trainerChains.addAll(trainers.map { TrainerScheduleChain(scheduleItemId = item.id.orEmpty(), trainerId = it.id) })
        val type = createWorkoutType(itemJson.group)?.also { dbUpdate.workoutTypes.add(it) }
        item.workout = createWorkout(itemJson.workout, type)?.also { dbUpdate.workouts.add(it) }
        item.room = createRoom(itemJson.room)?.also { dbUpdate.rooms.add(it) }
        item.trainers = trainers
        item.change = saveChange(itemJson.change)
        if (item.club == null) item.club = getOrCreateClubFromDbById(clubId)
        dbUpdate.customers.addAll(item.customers)
    }

    /**
     * Writes what addDbUpdate and the items processor collected. The trainer links and customers
     * of the saved items are replaced by the collected ones.
     */
    fun updateDbWithScheduleData(dbUpdate: ScheduleDbUpdate) {
        dbUpdate.workoutTypes.forEach { workoutTypeDao.createOrUpdate(it) }
        dbUpdate.workouts.forEach { workoutDao.createOrUpdate(it) }
        dbUpdate.rooms.forEach { roomDao.createOrUpdate(it) }
        dbUpdate.trainers.forEach { trainerDao.createOrUpdate(it) }
        // Each item read from the server brings its own-state customer, so the customers name every
        // item whose trainer links and customers are replaced, also one that now has no trainers.
        val readItemIds = dbUpdate.customers.map { it.itemId }.distinct()
        if (readItemIds.isNotEmpty()) {
            trainerChainDao.deleteBuilder().run {
                where().`in`("scheduleItemId", readItemIds)
                delete()
            }
        }
        dbUpdate.trainerChains.forEach { trainerChainDao.create(it) }
        deleteCustomers(readItemIds)
        dbUpdate.customers.forEach { customerDao.create(it) }
        dbUpdate.items.forEach { db.scheduleItemDao.createOrUpdate(it) }
        if (dbUpdate.toDeleteItems.isNotEmpty()) db.scheduleItemDao.delete(dbUpdate.toDeleteItems)
    }

    /**
     * Deletes the items that nothing keeps: neither in a main list, nor the user's, nor linked to
     * a customer.
     */
    fun clearNonUserNonMainListScheduleItems() {
        val linked = db.customerScheduleChain.queryBuilder().selectColumns("scheduleItemId")
        val dao = db.scheduleItemDao
        val orphans = dao.queryBuilder().where()
            .eq("inMainList", false)
            .and().eq("userItem", false)
            .and().not().`in`("id", linked)
            .query()
        if (orphans.isNotEmpty()) dao.delete(orphans)
    }

    private fun deleteCustomers(itemIds: List<String>) {
        if (itemIds.isEmpty()) return
        customerDao.deleteBuilder().run {
            where().`in`("itemId", itemIds)
            delete()
        }
    }

    private fun createTrainers(trainers: List<ScheduleItemJson.TrainerJson>?): List<Trainer> =
        trainers.orEmpty().filter { it.id != null }.map { Trainer(it.id.orEmpty(), it.name.orEmpty(), it.photo) }

    private fun createWorkoutType(group: ScheduleItemJson.RefJson?): WorkoutType? =
        group?.id?.let { WorkoutType(it, group.title) }

    private fun createWorkout(workout: ScheduleItemJson.WorkoutJson?, type: WorkoutType?): Workout? =
        workout?.id?.let { Workout(it, workout.title, type) }

    private fun createRoom(room: RoomJson?): Room? =
        room?.id?.let { Room(it, room.title.orEmpty(), room.sortOrder ?: 0) }
}

/*
 * Tests three trainer screens against what the StandIn serves for club 1: details, the filtered
 * list and comments. The filter and trainer logics come from LogicModule and share one
 * TrainerFilterPrefsImpl and database, so a position set on filterLogic changes what
 * TrainerListPresenterImpl loads next. Each test logs in first, attaches a view that records what
 * it is shown, and waits for that with await.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.FranchiseCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PersonalTrainingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainerDetailsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    /**
     * Built once per test instance; trainerLogic takes this same filterLogic, so its filter
     * choices apply to the lists.
     */
    private val filterLogic = LogicModule().clubTrainerFilterLogic(TrainerFilterPrefsImpl(standIn.context), standIn.db)
    private val trainerLogic = LogicModule().clubTrainerLogic(standIn.serverApi, filterLogic)

    @After
    fun stop() = standIn.stop()

    @Test
    fun trainerShowsWithItsRatingAndBooksPersonalTraining() {
        standIn.logIn()
        var shown: InstructorDetailsViewModel? = null
        var personalStarted = false
        // Kept in a variable so that the booking it holds can be checked after
        // createPersonalTraining.
        val personalTrainingLogic = PersonalTrainingLogicImpl(standIn.serverApi, stub())
        val presenter = TrainerDetailsPresenterImpl(trainerLogic, personalTrainingLogic, stub())
        presenter.attach(object : TrainerDetailsView {
            override fun onDataLoaded(model: InstructorDetailsViewModel) {
                // Models still loading are skipped, so await returns only the finished one.
                if (!model.isLoading) shown = model
            }

            override fun startPersonalTrainingScreen() {
                personalStarted = true
            }

            override fun onError(throwable: Throwable) {}
        })

        // setData alone starts the load for trainer t1 in club 1; no loadData call follows.
        presenter.setData(InstructorDetailsArgsDto("t1", "1"))
        val model = await { shown }
        assertEquals("Анна Петрова" to "Йога", model.title to model.subtitle)
        // A rating of 4.5 from two comments; the comments test below reads those same two for t1.
        assertEquals(4.5 to 2, model.rating to model.commentsCount)
        assertEquals("https://vk.com/", model.vkUrl)

        // The presenter records t1 as the booking's instructor in personalTrainingLogic and opens
        // the personal training screen; the next two assertions check both effects.
        presenter.createPersonalTraining()
        assertEquals(true, personalStarted)
        assertEquals("t1", personalTrainingLogic.getBooking().toBlocking().first().instructor?.id)
    }

    @Test
    fun listKeepsTheTrainersOfTheChosenPositions() {
        standIn.logIn()
        var shown: List<String>? = null
        val presenter = TrainerListPresenterImpl(trainerLogic, stub())
        presenter.attach(object : TrainerListView {
            override fun onDataLoaded(ids: List<String>, items: List<PersonalTrainingViewModel.Instructors.Item>) {
                shown = ids
            }

            override fun onError(throwable: Throwable) {}
        })
        presenter.loadData("1")
        // With no position chosen, all three trainers of club 1 are listed.
        assertEquals(listOf("t1", "t2", "t3"), await { shown })

        // Positions start unchecked, in this order.
        assertEquals(listOf("Йога" to false, "Тренажёрный зал" to false), filterLogic.getFilterItems("1").toBlocking().first())
        filterLogic.setPosition("1", "Йога", true)
        // Cleared so that await waits for the new result instead of returning the previous one.
        shown = null
        presenter.loadData("1")
        // With only Йога chosen, t2 drops out of the list.
        assertEquals(listOf("t1", "t3"), await { shown })
    }

    @Test
    fun commentsOfTheTrainerShow() {
        standIn.logIn()
        var shown: List<String?>? = null
        val presenter = InstructorCommentsPresenterImpl(stub(), FranchiseCommentDataSourceImpl(standIn.serverApi))
        presenter.attach(object : InstructorCommentsView {
            override fun onDataLoaded(comments: List<CommentJson>) {
                shown = comments.map { it.text }
            }

            override fun onError(throwable: Throwable) {}
        })
        presenter.loadData(CommentsArgsDto("t1", "1"))
        // The texts of t1's comments, in the order they were delivered.
        assertEquals(listOf("Отличное занятие", "Понравилось"), await { shown })
    }
}

/*
 * Checks that SpellingResHelperImpl rewrites app texts for the words a franchise picks for club,
 * trainer, class and room. After setSpellings, getString, getQuantityString and getStringArray
 * return texts using the chosen noun, with adjectives, case and plural forms agreeing with it. Ids
 * the helper does not know give back the default words.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl.ClassSpelling
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl.ClubSpelling
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl.RoomSpelling
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl.TrainerSpelling
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpellingResHelperImplTest {

    private val helper: SpellingResHelper = SpellingResHelperImpl(ApplicationProvider.getApplicationContext())

    @Test
    fun franchiseSpellingsReplaceWordsAndTheirGender() {
        helper.setSpellings(ClubSpelling.STUDIO, TrainerSpelling.MASTER, ClassSpelling.TRAINING, RoomSpelling.COURT)

        // The adjective changes with the noun: "Мой клуб" becomes the feminine "Моя студия".
        assertEquals("Моя студия", helper.getString(R.string.my_club))
        assertEquals("Новая тренировка", helper.getString(R.string.new_workout))
        assertEquals("По мастеру: Анна", helper.getString(R.string.template_filter_by_trainer, "Анна"))
        assertEquals("Выбрано кортов", helper.getString(R.string.selected_rooms))
        // The count picks the plural form: 5 takes "тренировок".
        assertEquals("5 тренировок", helper.getQuantityString(R.plurals.classes, 5, 5))
        // Arrays are rewritten item by item, here the second reminder choice.
        assertEquals("Накануне тренировки", helper.getStringArray(R.array.reminder_same_day_or_yesterday)[1])
    }

    @Test
    fun unknownSpellingIdsKeepTheDefaultWords() {
        helper.setSpellings(ClubSpelling.STUDIO, 0, 0, 0)
        // The second call, with no known ids, does not keep STUDIO from the first. Unknown ids
        // reset each slot to the default word.
        helper.setSpellings(99, 99, 99, 99)

        assertEquals("Мой клуб", helper.getString(R.string.my_club))
        assertEquals("Любой тренер", helper.getString(R.string.any_trainer))
    }

    @Test
    fun eachListedItemReplacesOneMoreOccurrence() {
        helper.setSpellings(ClubSpelling.CLUB, TrainerSpelling.TRAINER, ClassSpelling.LESSON, RoomSpelling.ROOM)

        // All three places in the message take the chosen word: capitalised at the start, lower
        // case after it.
        assertEquals(
            "Уроки в избранном: уроки видны первыми, уроки можно убрать",
            helper.getString(R.string.tutorial_schedule_favorite_message)
        )
    }
}

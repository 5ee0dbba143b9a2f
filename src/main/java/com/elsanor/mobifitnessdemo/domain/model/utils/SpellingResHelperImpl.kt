/*
 * Rewrites localized strings so that the generic nouns in them, the words for a club, trainer,
 * class or room, match the wording chosen at runtime through setSpellings. Each public getter
 * loads text through the Context and passes it, with its resource id, to getString(str, resId),
 * which applies that id's case items from resourceSpellingsMap in order. A GrammaticalCaseItem
 * swaps a noun form for the same case of the chosen noun, found through spellingTypesMap and
 * grammaticalCaseIdMap. A GenusCaseItem swaps a gender-dependent word for the form matching the
 * chosen noun's gender. The four spelling fields are the only mutable state, and they are read at
 * each call.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import androidx.annotation.IntDef
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R

/**
 * Holds the chosen noun variant for each of the four spelling types, plus three lookup tables
 * built once in the constructor and only read afterwards. The spelling fields change only through
 * setSpellings. Ids from R.string, R.array and R.plurals are used as keys in the same tables. This
 * works because Android resource ids encode their resource type, so ids of different types do not
 * collide.
 */
class SpellingResHelperImpl(
    private val context: Context
) : SpellingResHelper {

    companion object {
        /**
         * Shared sentinel for "no destination array", "no spelling code" and "substring not
         * found". It equals the -1 that String.indexOf returns, which is why replace(fromText,
         * toText) can compare the indexOf result against it directly.
         */
        private const val NOT_FOUND = -1
    }

    /**
     * Integer codes for the noun used in place of "club". setSpellings accepts only codes listed
     * in clubSpellingVariants, and clubGenusCase gives each code a gender. The club families in
     * grammaticalCaseIdMap give each code a singular and a plural case array. A new code therefore
     * needs an entry in all of these places, or it falls back to the default or leaves text
     * unchanged.
     */
    @Retention
    @IntDef(ClubSpelling.CLUB, ClubSpelling.STUDIO, ClubSpelling.CENTER, ClubSpelling.SALON, ClubSpelling.SCHOOL, ClubSpelling.SHOP, ClubSpelling.CLINIC, ClubSpelling.GROUND, ClubSpelling.GROOMING_SALON, ClubSpelling.BRANCH, ClubSpelling.DANCE_SCHOOL, ClubSpelling.GYM, ClubSpelling.SPORTS_COMPLEX, ClubSpelling.CLIMBING_WALL, ClubSpelling.COMPLEX, ClubSpelling.SPACE, ClubSpelling.BOUTIQUE)
    annotation class ClubSpelling {
        companion object {
            const val CLUB = 1 // Клуб
            const val STUDIO = 2 // Студия
            const val CENTER = 3 // Центр
            const val SALON = 4 // Салон
            const val SCHOOL = 5 // Школа
            const val SHOP = 6 // Магазин
            const val CLINIC = 7 // Клиника
            const val GROUND = 8 // Ухожье
            const val GROOMING_SALON = 9 // Груминг-центр
            const val BRANCH = 10 // Филиал
            const val DANCE_SCHOOL = 11 // Танцевальная школа
            const val SPORTS_COMPLEX = 12 // Спортивный комплекс
            const val GYM = 13 // Зал
            const val CLIMBING_WALL = 14 // Скалодром
            const val COMPLEX = 15 // Комплекс
            const val SPACE = 16 // Пространство
            const val BOUTIQUE = 17 // Бутик
        }
    }

    /**
     * Tells which of the four spelling fields applies to a case array. spellingTypesMap maps
     * source arrays to these codes, getSpellingCode turns a code into the current spelling field,
     * and getGenusCase turns it into that spelling's gender. Any other value yields NOT_FOUND or
     * GenusCase.UNKNOWN, and the text is left unchanged.
     */
    @Retention
    @IntDef(SpellingType.CLUB, SpellingType.TRAINER, SpellingType.CLASS, SpellingType.ROOM)
    annotation class SpellingType {
        companion object {
            const val CLUB = 1
            const val TRAINER = 2
            const val CLASS = 3
            const val ROOM = 4
        }
    }

    /**
     * Integer codes for the noun used in place of "trainer", with TRAINER as the default.
     * trainerGenusCase returns GenusCase.HE for every code listed here, so a trainer GenusCaseItem
     * written for HE leaves its text as is whichever code is chosen.
     */
    @Retention
    @IntDef(TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR, TrainerSpelling.STAFF, TrainerSpelling.MASTER, TrainerSpelling.SPEAKER, TrainerSpelling.LECTURER, TrainerSpelling.SPECIALIST, TrainerSpelling.DOCTOR, TrainerSpelling.GROOMER, TrainerSpelling.MENTOR)
    annotation class TrainerSpelling {
        companion object {
            const val INSTRUCTOR = 1 // Инструктор
            const val TRAINER = 2 // Тренер
            const val TUTOR = 3 // Преподаватель
            const val STAFF = 4 // Сотрудник
            const val MASTER = 5 // Мастер
            const val SPEAKER = 6 // Выступающий
            const val LECTURER = 7 // Лектор
            const val SPECIALIST = 8 // Специалист
            const val DOCTOR = 9 // Доктор
            const val GROOMER = 10 // Грумер
            const val MENTOR = 11 // Ментор
        }
    }

    /**
    Занятие
    Запись
    Сервис
    Выступление
    Лекция
    Семинар
    Тренировки
    Урок
    Класс
    Практика
     */
    @Retention
    @IntDef(ClassSpelling.ACTIVITY, ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH, ClassSpelling.LECTURE, ClassSpelling.SEMINAR, ClassSpelling.TRAINING, ClassSpelling.LESSON, ClassSpelling.CLASS, ClassSpelling.APPOINTMENT, ClassSpelling.CONSULTATION, ClassSpelling.PRACTICE)
    annotation class ClassSpelling {
        /**
         * Codes for the noun used in place of "class", with ACTIVITY as the default. RECORD and
         * APPOINTMENT carry the same trailing comment, but grammaticalCaseIdMap gives them
         * separate arrays, grammatical_case_record and grammatical_case_appointment, so the forms
         * they substitute come from different resources.
         */
        companion object {
            const val ACTIVITY = 1 // Занятие
            const val RECORD = 2 // Запись
            const val SERVICE = 3 // Услуга
            const val SPEECH = 4 // Выступление
            const val LECTURE = 5 // Лекция
            const val SEMINAR = 6 // Семинар
            const val TRAINING = 7 // Тренировка
            const val APPOINTMENT = 8 // Запись
            const val CONSULTATION = 9 // Консультация
            const val LESSON = 10 // Урок
            const val CLASS = 11 // Занятие
            const val PRACTICE = 12 //практика
        }
    }

    /**
     * Codes for the noun used in place of "room", with ROOM as the default. RoomSpelling.CLASS is
     * a different constant from ClassSpelling.CLASS despite the shared name, and it maps to the
     * grammatical_case_room_class arrays. QUARTERS is the only room code that roomGenusCase treats
     * as IT.
     */
    @Retention
    @IntDef(RoomSpelling.ROOM, RoomSpelling.QUARTERS, RoomSpelling.COURT, RoomSpelling.CLASS, RoomSpelling.CABINET)
    annotation class RoomSpelling {
        companion object {
            const val ROOM = 1
            const val QUARTERS = 2
            const val COURT = 3
            const val CLASS = 4
            const val CABINET = 5
        }
    }

    /**
     * Gender codes. HE, SHE, IT and WE_THEY are positions 0 to 3 in every genus_case_* string
     * array, as fixed by getGenusCaseIndex, so those arrays must list their forms in that order.
     * UNKNOWN is -1. replace(GenusCaseItem) filters it out before calling getGenusCaseIndex, which
     * would throw for it.
     */
    @Retention
    @IntDef(GenusCase.HE, GenusCase.SHE, GenusCase.IT, GenusCase.WE_THEY, GenusCase.UNKNOWN)
    annotation class GenusCase {
        companion object {
            const val HE = 1 // Он
            const val SHE = 2 // Она
            const val IT = 3 // Оно
            const val WE_THEY = 4 // Они
            const val UNKNOWN = -1 // Неизвестно
        }
    }

    /**
     * Case codes 1 to 6. getGrammaticalCaseIndex turns them into array positions 0 to 5, so every
     * grammatical_case_* array needs its six forms in the order listed here. A value outside 1..6
     * makes that lookup throw IllegalArgumentException.
     */
    @Retention
    @IntDef(GrammaticalCase.NOMINATIVUS, GrammaticalCase.GENITIVUS, GrammaticalCase.DATIVUS, GrammaticalCase.ACCUSATIVUS, GrammaticalCase.INSTRUMENTALIS, GrammaticalCase.PRAEPOSITIONALIS)
    annotation class GrammaticalCase {
        companion object {
            const val NOMINATIVUS = 1 // Именительный
            const val GENITIVUS = 2 // Родительный
            const val DATIVUS = 3 // Дательный
            const val ACCUSATIVUS = 4 // Винительный
            const val INSTRUMENTALIS = 5 // Творительный
            const val PRAEPOSITIONALIS = 6 // Предложный
        }
    }

    /**
     * Marker type for the entries in resourceSpellingsMap. getString(str, resId) dispatches on the
     * two concrete classes below and passes any other implementation through unchanged.
     */
    interface CaseItem

    /**
     * Describes one gender-dependent word in a string. resId is a genus_case_* array holding that
     * word in each gender, fromGenusCase is the gender the resource text is written in, and
     * spellingType selects whose current gender the word must agree with. Example:
     * GenusCaseItem(genus_case_my, HE, CLUB) with the club spelling set to STUDIO swaps element 0
     * of genus_case_my for element 1.
     */
    class GenusCaseItem(
        val resId: Int,
        @GenusCase val fromGenusCase: Int,
        @SpellingType val spellingType: Int
    ) : CaseItem

    /**
     * Склонение по падежам
     */
    class GrammaticalCaseItem(
        val resId: Int,
        @GrammaticalCase val grammaticalCase: Int
    ) : CaseItem

    /**
     * Valid club codes for setSpellings; an id not in this set falls back to ClubSpelling.CLUB.
     */
    private val clubSpellingVariants = setOf(
        ClubSpelling.CLUB, ClubSpelling.STUDIO, ClubSpelling.CENTER, ClubSpelling.SCHOOL, ClubSpelling.SALON,
        ClubSpelling.SHOP, ClubSpelling.CLINIC, ClubSpelling.GROUND, ClubSpelling.BRANCH, ClubSpelling.GROOMING_SALON,
        ClubSpelling.DANCE_SCHOOL, ClubSpelling.SPORTS_COMPLEX, ClubSpelling.GYM, ClubSpelling.CLIMBING_WALL, ClubSpelling.COMPLEX,
        ClubSpelling.SPACE, ClubSpelling.BOUTIQUE
    )
    /**
     * Valid trainer codes for setSpellings; an id outside this set falls back to
     * TrainerSpelling.TRAINER.
     */
    private val trainerSpellingVariants = setOf(
        TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR, TrainerSpelling.STAFF, TrainerSpelling.MASTER,
        TrainerSpelling.SPEAKER, TrainerSpelling.LECTURER, TrainerSpelling.SPECIALIST, TrainerSpelling.DOCTOR, TrainerSpelling.GROOMER,
        TrainerSpelling.MENTOR
    )
    /**
     * Valid class codes for setSpellings, including PRACTICE; an id outside this set falls back to
     * ClassSpelling.ACTIVITY.
     */
    private val classSpellingVariants = setOf(
        ClassSpelling.ACTIVITY, ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH, ClassSpelling.LECTURE,
        ClassSpelling.SEMINAR, ClassSpelling.TRAINING, ClassSpelling.APPOINTMENT,
        ClassSpelling.CONSULTATION, ClassSpelling.LESSON, ClassSpelling.CLASS, ClassSpelling.PRACTICE
    )

    /**
     * Valid room codes for setSpellings; an id outside this set falls back to RoomSpelling.ROOM.
     */
    private val roomSpellingVariant = setOf(
        RoomSpelling.ROOM,
        RoomSpelling.QUARTERS,
        RoomSpelling.COURT,
        RoomSpelling.CLASS,
        RoomSpelling.CABINET
    )

    /**
     * Current club noun, read by getSpellingCode and clubGenusCase on every conversion, so a
     * change here alters all later lookups. The initial values of the four spelling fields match
     * the fallbacks in setSpellings.
     */
    @ClubSpelling
    private var clubSpelling = ClubSpelling.CLUB
    @TrainerSpelling
    private var trainerSpelling = TrainerSpelling.TRAINER
    @ClassSpelling
    private var classSpelling = ClassSpelling.ACTIVITY
    @RoomSpelling
    private var roomSpelling = RoomSpelling.ROOM
    /**
     * Maps a string, array or plurals resource id to the ordered case items applied to its text.
     * Ids without an entry come back from getString(str, resId) unchanged.
     */
    private val resourceSpellingsMap = createResourceSpellingsMap()
    /**
     * Maps each case array id to the family map of its noun group, keyed by spelling code, which
     * gives the destination array for the current spelling.
     */
    private val grammaticalCaseIdMap = createGrammaticalCaseIdMap()
    /**
     * Maps source case array ids to the SpellingType that decides which spelling field is
     * consulted.
     */
    private val spellingTypesMap = createSpellingTypesMap()

    /**
     * if spelling ids are not valid, defaults are used
     */
    override fun setSpellings(clubId: Int, trainerId: Int, classId: Int, roomId: Int) {
        // Example: setSpellings(2, 99, 11, 0) sets clubSpelling to STUDIO and trainerSpelling to
        // TRAINER, because 99 is not a trainer code. It sets classSpelling to ClassSpelling.CLASS
        // and roomSpelling to ROOM, because 0 is not a room code. The four fields are replaced
        // independently, and no other state is touched.
        clubSpelling = if (!clubSpellingVariants.contains(clubId)) ClubSpelling.CLUB else clubId
        trainerSpelling = if (!trainerSpellingVariants.contains(trainerId)) TrainerSpelling.TRAINER else trainerId
        classSpelling = if (!classSpellingVariants.contains(classId)) ClassSpelling.ACTIVITY else classId
        roomSpelling = if (!roomSpellingVariant.contains(roomId)) RoomSpelling.ROOM else roomId
    }

    /**
     * Loads the whole array and rewrites each element with the items registered under the array's
     * own id, so one entry in resourceSpellingsMap covers every element. For example, both items
     * under R.array.personal_classes_count are tried on each element. An empty array yields an
     * empty result.
     */
    override fun getStringArray(resId: Int): Array<String> {
        return context.resources.getStringArray(resId).map { text ->
            getString(text, resId)
        }.toTypedArray()
    }

    /**
     * The raw resource text is rewritten by the case items registered for resId.
     */
    override fun getString(@StringRes resId: Int): String {
        val string = context.getString(resId)
        return getString(string, resId)
    }

    /**
     * Formatting happens before rewriting, so the search for source forms runs over the whole
     * formatted text, including the inserted arguments.
     */
    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        val string = context.getString(resId, *formatArgs)
        return getString(string, resId)
    }

    /**
     * Keyed by the plurals id, so the entry for R.plurals.classes applies to whichever quantity
     * form the platform picks. Formatting with formatArgs happens before the rewrite.
     */
    override fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String {
        val string = context.resources.getQuantityString(resId, quantity, *formatArgs)
        return getString(string, resId)
    }

    /**
     * The platform picks the plural form from quantity by its locale rules, and that form is then
     * rewritten with the items for the plurals id.
     */
    override fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String {
        val string = context.resources.getQuantityString(resId, quantity)
        return getString(string, resId)
    }

    /**
     * Reads a single element, and index must lie within the array or the access throws. The
     * element gets the items registered under the array id, as in getStringArray(resId).
     */
    override fun getStringArray(resId: Int, index: Int): String {
        val string = context.resources.getStringArray(resId)[index]
        return getString(string, resId)
    }

    /**
     * Central rewrite used by every public getter, and it can also be called directly with text
     * that is already loaded. resId alone chooses the items, so any text passed in is treated as
     * if it came from that resource.
     */
    override fun getString(str: String, resId: Int): String {
        var resultText = str
        val cases = resourceSpellingsMap[resId]
        // A resource with no entry, or with an empty list, is returned as given.
        if (!cases.isNullOrEmpty()) {
            // Items are applied left to right, each on the output of the previous one; for
            // R.string.my_club the genus item rewrites first, then the club noun. Each item
            // replaces at most one match. So the three identical items for
            // tutorial_schedule_favorite_message can rewrite up to three occurrences, provided a
            // replacement does not itself contain the source word.
            resultText = cases.fold(initial = resultText) { acc, case ->
                when (case) {
                    is GrammaticalCaseItem -> acc.replace(case)
                    is GenusCaseItem -> acc.replace(case)
                    else -> acc
                }
            }
        }
        return resultText
    }

    /**
     * Finds the array of the same noun group for the current spelling, reads the same case from
     * the source and from that array, and swaps the first case-insensitive match. Example:
     * GrammaticalCaseItem(grammatical_case_club, GENITIVUS) with the club spelling STUDIO swaps
     * element 1 of grammatical_case_club for element 1 of grammatical_case_studio.
     */
    private fun String.replace(grammaticalCaseItem: GrammaticalCaseItem): String {
        val destinationId = getGrammaticalCaseIdDestination(grammaticalCaseItem.resId)
        // NOT_FOUND means the source array has no spelling type, no family map or no entry for the
        // current code. The text then stays as is, and no array is read from resources.
        if (destinationId == NOT_FOUND) {
            return this
        }
        // Both arrays are read from resources on every call; nothing is cached.
        val originCase = getStringGrammaticalCase(grammaticalCaseItem.resId, grammaticalCaseItem.grammaticalCase)
        val destinationCase = getStringGrammaticalCase(destinationId, grammaticalCaseItem.grammaticalCase)
        // Delegates to the case-insensitive replace, which keeps the capitalisation of the word as
        // it appears in the text.
        return this.replace(fromText = originCase, toText = destinationCase)
    }

    /**
     * Two-step lookup: the spelling type of the source array picks the current spelling code, and
     * then the source array's family map picks the destination array for that code.
     */
    private fun getGrammaticalCaseIdDestination(resId: Int): Int {
        val spellingCode = getSpellingCode(resId)
        if (spellingCode != NOT_FOUND) {
            return getGrammaticalCaseIdDestination(resId, spellingCode)
        }
        return NOT_FOUND
    }

    /**
     * grammaticalCaseIdMap[resId] is the whole family map the source belongs to, so a singular
     * source stays singular and a plural one stays plural. grammatical_case_clubs with code STUDIO
     * gives grammatical_case_studios. With the default code the destination is the source itself,
     * and the later replace returns early because both forms are equal.
     */
    private fun getGrammaticalCaseIdDestination(resId: Int, spellingCode: Int): Int {
        grammaticalCaseIdMap[resId]?.get(spellingCode)?.let {
            return it
        }
        return NOT_FOUND
    }

    /**
     * Returns the current value of the spelling field matching the array's SpellingType, or
     * NOT_FOUND when the array is not in spellingTypesMap. Example: grammatical_case_rooms maps to
     * SpellingType.ROOM, so the current roomSpelling is returned.
     */
    private fun getSpellingCode(resId: Int): Int {
        spellingTypesMap[resId]?.let { spellingType ->
            return when (spellingType) {
                SpellingType.CLUB -> clubSpelling
                SpellingType.TRAINER -> trainerSpelling
                SpellingType.CLASS -> classSpelling
                SpellingType.ROOM -> roomSpelling
                else -> NOT_FOUND
            }
        }
        return NOT_FOUND
    }

    /**
     * Reads the array fresh from resources and indexes it by case position. An array with fewer
     * entries than that position needs throws an out-of-bounds exception.
     */
    private fun getStringGrammaticalCase(resId: Int, @GrammaticalCase grammaticalCaseId: Int): String {
        val caseIndex = getGrammaticalCaseIndex(grammaticalCaseId)
        return context.resources.getStringArray(resId)[caseIndex]
    }

    /**
     * Positions 0..5 follow the GrammaticalCase codes 1..6, that is, the code minus one. Other
     * values throw, but every GrammaticalCaseItem in resourceSpellingsMap uses one of the six
     * defined codes.
     */
    private fun getGrammaticalCaseIndex(@GrammaticalCase grammaticalCaseId: Int): Int {
        return when (grammaticalCaseId) {
            GrammaticalCase.NOMINATIVUS -> 0
            GrammaticalCase.GENITIVUS -> 1
            GrammaticalCase.DATIVUS -> 2
            GrammaticalCase.ACCUSATIVUS -> 3
            GrammaticalCase.INSTRUMENTALIS -> 4
            GrammaticalCase.PRAEPOSITIONALIS -> 5
            else -> throw IllegalArgumentException("not valid GrammaticalCase value")
        }
    }

    /**
     * Swaps a gender-dependent word to the gender of the current spelling. It reads the genus
     * array, takes the form at fromGenusCase and the form at the current gender, and replaces the
     * first case-insensitive match of the first with the second.
     */
    private fun String.replace(genusCaseItem: GenusCaseItem): String {
        return genusCaseItem?.let {
            val destinationId = getGenusCase(genusCaseItem.spellingType)
            var resultText = this
            // Skips the swap when either gender is unknown or both genders are the same. Example:
            // GenusCaseItem(genus_case_added, IT, CLASS) with the default ACTIVITY, which is IT,
            // leaves the text as is. With LECTURE, which is SHE, element 2 of genus_case_added is
            // replaced by element 1.
            if (genusCaseItem.fromGenusCase != GenusCase.UNKNOWN &&
                destinationId != GenusCase.UNKNOWN &&
                genusCaseItem.fromGenusCase != destinationId
            ) {
                // The array is loaded only when a swap is needed. It must have an entry at every
                // index used, which is up to 3 for WE_THEY.
                val allCases = context.resources.getStringArray(genusCaseItem.resId)
                val originCaseIndex = getGenusCaseIndex(genusCaseItem.fromGenusCase)
                val destinationCaseIndex = getGenusCaseIndex(destinationId)
                if (originCaseIndex == destinationCaseIndex) {
                    return resultText
                }
                val originCase = allCases[originCaseIndex]
                val destinationCase = allCases[destinationCaseIndex]
                resultText = this.replace(originCase, destinationCase)
            }
            // Either the rewritten text, or the receiver unchanged when the guard above skipped
            // the swap.
            resultText
        } ?: this
    }

    /**
     * Current gender for a spelling type, read from the matching getter at the end of the class.
     * Any other type gives UNKNOWN, which makes replace(GenusCaseItem) skip the swap.
     */
    @GenusCase
    private fun getGenusCase(@SpellingType spellingType: Int): Int {
        return when (spellingType) {
            SpellingType.CLUB -> clubGenusCase
            SpellingType.TRAINER -> trainerGenusCase
            SpellingType.CLASS -> classGenusCase
            SpellingType.ROOM -> roomGenusCase
            else -> GenusCase.UNKNOWN
        }
    }

    /**
     * Maps genders to array positions 0..3, the code minus one. UNKNOWN throws here, so callers
     * must filter it out first, as replace(GenusCaseItem) does.
     */
    private fun getGenusCaseIndex(@GenusCase genusCaseId: Int): Int {
        return when (genusCaseId) {
            GenusCase.HE -> 0
            GenusCase.SHE -> 1
            GenusCase.IT -> 2
            GenusCase.WE_THEY -> 3
            else -> throw IllegalArgumentException("not valid GenusCase value")
        }
    }

    /**
     * Replace text by case ignore
     */
    private fun String.replace(fromText: String, toText: String): String {
        // Equal texts need no search. This covers the default spelling, where the source and
        // destination forms are the same string.
        if (fromText == toText) return this
        // The match ignores case, so a word whose capitalisation differs from the array entry
        // still matches.
        val givenTextStartIndex = indexOf(string = fromText, startIndex = 0, ignoreCase = true)
        if (givenTextStartIndex == NOT_FOUND) return this
        val givenTextEndIndex = givenTextStartIndex + fromText.length
        // Takes the text exactly as it appears so that its capitalisation can be copied onto the
        // replacement.
        val givenText = substring(startIndex = givenTextStartIndex, endIndex = givenTextEndIndex)
        // Example: found text "Club" and toText "studio" give "Studio". The first four characters
        // take the case of C, l, u and b, and "io" keeps its own case.
        val replaceText = makeEqualCharsCase(orig = givenText, replaceText = toText)
        // Replaces only the first match of the found text, so further occurrences are left for
        // later items in the list.
        return Regex(givenText).replaceFirst(
            input = this,
            replacement = replaceText ?: ""
        )
    }

    /**
     * @param orig is string for compare with string whose chars are modified for equals case to orig string
     * @param replaceText is string - source fro modified string
     *
     * @return string with chars whose modified for equals case to orig string
     */
    private fun makeEqualCharsCase(orig: String?, replaceText: String?): String? {
        // Null or blank input skips case copying and returns replaceText unchanged, including when
        // it is null.
        if (orig.isNullOrBlank() || replaceText.isNullOrBlank()) {
            return replaceText
        }
        val textChars = replaceText.toCharArray()
        // Only the overlapping prefix is adjusted, and characters of replaceText beyond orig's
        // length keep their own case. Example: orig "ABc" and replaceText "xyzw" give "XYzw".
        val endIndex = Math.min(orig.length, replaceText.length)
        for (i in 0 until endIndex) {
            // Case is copied position by position. A character of orig with no case, such as a
            // digit or hyphen, does not count as upper case, so the replacement character at that
            // position is lower-cased.
            textChars[i] = if (Character.isUpperCase(orig[i])) {
                Character.toUpperCase(replaceText[i])
            } else {
                Character.toLowerCase(replaceText[i])
            }
        }
        return String(textChars)
    }

    /**
     * For each resource id, lists which words the text contains and in what order to rewrite them.
     * All sources here are the default-wording arrays: grammatical_case_club/clubs,
     * trainer/trainers, activity/activities and room/rooms. Genus items are written for the
     * default gender, so resource texts must contain exactly these default forms for a swap to
     * happen.
     */
    private fun createResourceSpellingsMap(): Map<Int, List<CaseItem>> {
        // Each key must appear once, because mapOf keeps the last value for a duplicated key, so a
        // second entry for the same id would replace the first.
        return mapOf(
            R.string.drawer_clubs to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.drawer_single_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.my_club to listOf(
                GenusCaseItem(R.array.genus_case_my, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.message_no_auth_types to listOf(
                GenusCaseItem(R.array.genus_case_another, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.current_club_load to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.club_free_places to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.drawer_virtual_club_tour to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.DATIVUS)
            ),
            R.string.activity_title_clubs to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_clubs_map to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.login_club_hint to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.activity_title_clubs_schedule to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_become_member to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.payment_refused to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.payment_refused_by_bank to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.prize_request_sent_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.foursquare_you_are_too_far to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.no_clubs_near_to_you to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.withdraw_all_points_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.card_change_confirmation to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.error_phone_is_connected_to_another_card to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.error_card_connected_to_another_phone to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.notification_pre_entry_opened to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.tutorial_loyalty_share to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.application_disabled_contact_administrator to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_empty_state_add_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.INSTRUMENTALIS)
            ),
            R.string.arrival_status_canceled_by_club to listOf(
                GenusCaseItem(R.array.genus_case_canceled_by, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.call_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.club_payload to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.booking_in_the_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.your_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.err_msg_barcode_generate_for_club_barcode_type to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.label_nearest_club_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.account_has_not_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.nomenclatures_of_selected_account to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.services_of_selected_account to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.club_pass_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.schedule_change_trainer_changed to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_by_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.DATIVUS)
            ),
            R.string.selected_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.trainer_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.notification_before_personal_workout_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.notification_personal_workout_started_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_schedule_trainer_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.activity_title_trainer_list to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.club_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_trainer_details to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_trainer_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_schedule_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.event_rating_title_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.select_personal_trainer_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_personal_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.any_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.template_filter_by_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.DATIVUS)
            ),
            R.string.filter_by_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.DATIVUS)
            ),
            R.string.salon_select_staff_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.salon_staff to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.remove_staff_dialog_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.change_staff_dialog_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.course_filter_trainer_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_spelling_employee to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_choose_employee_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.only_commerce_classes_label to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.create_training_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.event_rating_title_only_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.customer_status_not_active_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.hello_dialog_title_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.reserve_confirmed_dialog_title_template to listOf(
                GenusCaseItem(R.array.genus_case_your, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_confirmed, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_change_canceled to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_change_rescheduled_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_rescheduled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_change_replaced_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_replaced, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.workout_added_to_user_schedule_toast to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_added, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.workout_removed_from_user_schedule_toast to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_removed, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.activity_title_add_personal_class to listOf(
                GenusCaseItem(R.array.genus_case_removed, GenusCase.IT, SpellingType.CLASS), // ??? здесь removed в ресурсное имя
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.change_in_schedule_list_canceled to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_pre_entry_register_done_late_for_cancel to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.visit_history_time_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_by_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.DATIVUS)
            ),
            R.string.club_schedule to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.new_workout to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_new, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.activity_title_schedule_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_free_slots_only to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.filter_by_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.DATIVUS)
            ),
            R.string.schedule_filter_all_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.selected_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.all_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.my_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.add_personal_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.number_of_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.personal_class to listOf(
                GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.personal_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.group_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.notification_tomorrow_classes_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_empty_state_remove_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_item_share_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.schedule_item_share_text_no_points to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.tutorial_schedule_class_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_schedule_calendar_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_schedule_favorite_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_user_schedule_notification_settings to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_user_schedule_time_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_user_schedule_delete to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_user_schedule_add_personal_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.share_email_schedule_item_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.is_first_free_class to listOf(
                GenusCaseItem(R.array.genus_case_free, GenusCase.IT, SpellingType.CLASS),
                GenusCaseItem(R.array.genus_case_trial, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.popular_class to listOf(
                GenusCaseItem(R.array.genus_case_popular, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_empty_state_add_description_no_favorites to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.array.personal_classes_count to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.array.reminder_same_day_or_yesterday to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.array.notification_types to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.notification_settings_notify_about_workout to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.notification_settings_notify_about_my_schedule_changes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.plurals.classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.course_filter_service_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_spelling_training to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_choose_service_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.rent_hall_summary_action_about to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.rent_template_services_section_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.GENITIVUS)
            ),
            R.string.screen_create_rent_template_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.screen_rent_hall_summary_about_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.filter_by_room to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.DATIVUS)
            ),
            R.string.rooms_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.selected_rooms to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_rooms, GrammaticalCase.GENITIVUS)
            )
        )
    }

    /**
     * Builds one lookup from every case array id to the map of its noun family, keyed by spelling
     * code. Eight families are registered: singular and plural for class, club, trainer and room.
     * Every member of a family points to the same family map, so any member can serve as a source.
     */
    private fun createGrammaticalCaseIdMap(): Map<Int, Map<Int, Int>> {
        val map = LinkedHashMap<Int, Map<Int, Int>>()

        val classSpelling = mapOf(
            ClassSpelling.LECTURE to R.array.grammatical_case_lecture,
            ClassSpelling.SPEECH to R.array.grammatical_case_speech,
            ClassSpelling.LESSON to R.array.grammatical_case_lesson,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminar,
            ClassSpelling.ACTIVITY to R.array.grammatical_case_activity,
            ClassSpelling.RECORD to R.array.grammatical_case_record,
            ClassSpelling.SERVICE to R.array.grammatical_case_service,
            ClassSpelling.TRAINING to R.array.grammatical_case_training,
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointment,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultation,
            ClassSpelling.CLASS to R.array.grammatical_case_class,
            ClassSpelling.PRACTICE to R.array.grammatical_case_practice
        )
        // Every value of the family becomes a key, so a lookup from grammatical_case_lecture works
        // just like one from grammatical_case_activity. If an id appeared in two families, the
        // later assignment would win.
        classSpelling.values.forEach { id ->
            map[id] = classSpelling
        }

        // Plural family, kept apart from the singular one so that the number of the source array
        // is preserved.
        val classMultipleSpelling = mapOf(
            ClassSpelling.LECTURE to R.array.grammatical_case_lectures,
            ClassSpelling.SPEECH to R.array.grammatical_case_speeches,
            ClassSpelling.LESSON to R.array.grammatical_case_lessons,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminars,
            ClassSpelling.ACTIVITY to R.array.grammatical_case_activities,
            ClassSpelling.RECORD to R.array.grammatical_case_records,
            ClassSpelling.SERVICE to R.array.grammatical_case_services,
            ClassSpelling.TRAINING to R.array.grammatical_case_trainings,
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointments,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultations,
            ClassSpelling.CLASS to R.array.grammatical_case_classes,
            ClassSpelling.PRACTICE to R.array.grammatical_case_practices
        )
        classMultipleSpelling.values.forEach { id ->
            map[id] = classMultipleSpelling
        }

        // Club family: each code maps to its singular array. Example: code 13, GYM, gives
        // grammatical_case_gym.
        val clubSpelling = mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_club,
            ClubSpelling.STUDIO to R.array.grammatical_case_studio,
            ClubSpelling.CENTER to R.array.grammatical_case_center,
            ClubSpelling.SALON to R.array.grammatical_case_salon,
            ClubSpelling.SCHOOL to R.array.grammatical_case_school,
            ClubSpelling.SHOP to R.array.grammatical_case_shop,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinic,
            ClubSpelling.GROUND to R.array.grammatical_case_ground,
            ClubSpelling.BRANCH to R.array.grammatical_case_branch,
            ClubSpelling.GROOMING_SALON to R.array.grammatical_case_grooming_salon,
            ClubSpelling.DANCE_SCHOOL to R.array.grammatical_case_dance_school,
            ClubSpelling.SPORTS_COMPLEX to R.array.grammatical_case_sports_complex,
            ClubSpelling.GYM to R.array.grammatical_case_gym,
            ClubSpelling.CLIMBING_WALL to R.array.grammatical_case_climbing_wall,
            ClubSpelling.COMPLEX to R.array.grammatical_case_complex,
            ClubSpelling.SPACE to R.array.grammatical_case_space,
            ClubSpelling.BOUTIQUE to R.array.grammatical_case_boutique
        )
        clubSpelling.values.forEach { id ->
            map[id] = clubSpelling
        }

        val clubMultipleSpelling = mapOf(
            ClubSpelling.CLUB to R.array.grammatical_case_clubs,
            ClubSpelling.STUDIO to R.array.grammatical_case_studios,
            ClubSpelling.CENTER to R.array.grammatical_case_centers,
            ClubSpelling.SALON to R.array.grammatical_case_salons,
            ClubSpelling.SCHOOL to R.array.grammatical_case_schools,
            ClubSpelling.SHOP to R.array.grammatical_case_shops,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinics,
            ClubSpelling.GROUND to R.array.grammatical_case_grounds,
            ClubSpelling.BRANCH to R.array.grammatical_case_branches,
            ClubSpelling.GROOMING_SALON to R.array.grammatical_case_grooming_salons,
            ClubSpelling.DANCE_SCHOOL to R.array.grammatical_case_dance_schools,
            ClubSpelling.SPORTS_COMPLEX to R.array.grammatical_case_sports_complexes,
            ClubSpelling.GYM to R.array.grammatical_case_gyms,
            ClubSpelling.CLIMBING_WALL to R.array.grammatical_case_climbing_walls,
            ClubSpelling.COMPLEX to R.array.grammatical_case_complexes,
            ClubSpelling.SPACE to R.array.grammatical_case_spaces,
            ClubSpelling.BOUTIQUE to R.array.grammatical_case_boutiques
        )
        clubMultipleSpelling.values.forEach { id ->
            map[id] = clubMultipleSpelling
        }

        // TUTOR and STAFF map to arrays named teacher and employee, so edits must follow this
        // table rather than the constant names.
        val trainerSpelling = mapOf(
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctor,
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructor,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teacher,
            TrainerSpelling.STAFF to R.array.grammatical_case_employee,
            TrainerSpelling.MASTER to R.array.grammatical_case_master,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturer,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainer,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialist,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speaker,
            TrainerSpelling.GROOMER to R.array.grammatical_case_groomer,
            TrainerSpelling.MENTOR to R.array.grammatical_case_mentor
        )
        trainerSpelling.values.forEach { id ->
            map[id] = trainerSpelling
        }

        val trainerMultipleSpelling = mapOf(
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctors,
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructors,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teachers,
            TrainerSpelling.STAFF to R.array.grammatical_case_employees,
            TrainerSpelling.MASTER to R.array.grammatical_case_masters,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturers,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainers,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialists,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speakers,
            TrainerSpelling.GROOMER to R.array.grammatical_case_groomers,
            TrainerSpelling.MENTOR to R.array.grammatical_case_mentors
        )
        trainerMultipleSpelling.values.forEach { id ->
            map[id] = trainerMultipleSpelling
        }

        val roomSpelling = mapOf(
            RoomSpelling.ROOM to R.array.grammatical_case_room,
            RoomSpelling.COURT to R.array.grammatical_case_court,
            RoomSpelling.QUARTERS to R.array.grammatical_case_quarters,
            RoomSpelling.CABINET to R.array.grammatical_case_cabinet,
            RoomSpelling.CLASS to R.array.grammatical_case_room_class
        )
        // Room families are keyed by RoomSpelling codes. RoomSpelling.CLASS points to the
        // room_class arrays, which are separate from the class families above.
        roomSpelling.values.forEach { id ->
            map[id] = roomSpelling
        }

        val roomMultipleSpelling = mapOf(
            RoomSpelling.ROOM to R.array.grammatical_case_rooms,
            RoomSpelling.COURT to R.array.grammatical_case_courts,
            RoomSpelling.QUARTERS to R.array.grammatical_case_quarters_many,
            RoomSpelling.CABINET to R.array.grammatical_case_cabinets,
            RoomSpelling.CLASS to R.array.grammatical_case_room_classes
        )
        roomMultipleSpelling.values.forEach { id ->
            map[id] = roomMultipleSpelling
        }

        // Returned as the LinkedHashMap built above, typed as a read-only Map.
        return map
    }

    /**
     * binds string array resources ids to spelling types
     */
    private fun createSpellingTypesMap(): Map<Int, Int>{
        // Only arrays listed here can act as GrammaticalCaseItem sources. An array missing here
        // gives NOT_FOUND in getSpellingCode, and its item leaves text unchanged.
        // grammatical_case_mentor, grammatical_case_practice and grammatical_case_boutique are
        // absent, so they work as destinations but not as sources.
        return mapOf(
            R.array.grammatical_case_club to SpellingType.CLUB,
            R.array.grammatical_case_clubs to SpellingType.CLUB,
            R.array.grammatical_case_studio to SpellingType.CLUB,
            R.array.grammatical_case_studios to SpellingType.CLUB,
            R.array.grammatical_case_center to SpellingType.CLUB,
            R.array.grammatical_case_centers to SpellingType.CLUB,
            R.array.grammatical_case_salon to SpellingType.CLUB,
            R.array.grammatical_case_salons to SpellingType.CLUB,
            R.array.grammatical_case_school to SpellingType.CLUB,
            R.array.grammatical_case_schools to SpellingType.CLUB,
            R.array.grammatical_case_shop to SpellingType.CLUB,
            R.array.grammatical_case_shops to SpellingType.CLUB,
            R.array.grammatical_case_clinic to SpellingType.CLUB,
            R.array.grammatical_case_clinics to SpellingType.CLUB,
            R.array.grammatical_case_ground to SpellingType.CLUB,
            R.array.grammatical_case_grounds to SpellingType.CLUB,
            R.array.grammatical_case_grooming_salon to SpellingType.CLUB,
            R.array.grammatical_case_grooming_salons to SpellingType.CLUB,
            R.array.grammatical_case_branch to SpellingType.CLUB,
            R.array.grammatical_case_branches to SpellingType.CLUB,
            R.array.grammatical_case_dance_school to SpellingType.CLUB,
            R.array.grammatical_case_dance_schools to SpellingType.CLUB,
            R.array.grammatical_case_gym to SpellingType.CLUB,
            R.array.grammatical_case_gyms to SpellingType.CLUB,
            R.array.grammatical_case_sports_complex to SpellingType.CLUB,
            R.array.grammatical_case_sports_complexes to SpellingType.CLUB,

            R.array.grammatical_case_trainer to SpellingType.TRAINER,
            R.array.grammatical_case_trainers to SpellingType.TRAINER,
            R.array.grammatical_case_instructor to SpellingType.TRAINER,
            R.array.grammatical_case_instructors to SpellingType.TRAINER,
            R.array.grammatical_case_employee to SpellingType.TRAINER,
            R.array.grammatical_case_employees to SpellingType.TRAINER,
            R.array.grammatical_case_lecturer to SpellingType.TRAINER,
            R.array.grammatical_case_lecturers to SpellingType.TRAINER,
            R.array.grammatical_case_master to SpellingType.TRAINER,
            R.array.grammatical_case_masters to SpellingType.TRAINER,
            R.array.grammatical_case_teacher to SpellingType.TRAINER,
            R.array.grammatical_case_teachers to SpellingType.TRAINER,
            R.array.grammatical_case_speaker to SpellingType.TRAINER,
            R.array.grammatical_case_speakers to SpellingType.TRAINER,
            R.array.grammatical_case_specialist to SpellingType.TRAINER,
            R.array.grammatical_case_specialists to SpellingType.TRAINER,
            R.array.grammatical_case_doctor to SpellingType.TRAINER,
            R.array.grammatical_case_doctors to SpellingType.TRAINER,
            R.array.grammatical_case_groomer to SpellingType.TRAINER,
            R.array.grammatical_case_groomers to SpellingType.TRAINER,

            R.array.grammatical_case_appointment to SpellingType.CLASS,
            R.array.grammatical_case_appointments to SpellingType.CLASS,
            R.array.grammatical_case_consultation to SpellingType.CLASS,
            R.array.grammatical_case_consultations to SpellingType.CLASS,
            R.array.grammatical_case_activity to SpellingType.CLASS,
            R.array.grammatical_case_activities to SpellingType.CLASS,
            R.array.grammatical_case_record to SpellingType.CLASS,
            R.array.grammatical_case_records to SpellingType.CLASS,
            R.array.grammatical_case_service to SpellingType.CLASS,
            R.array.grammatical_case_services to SpellingType.CLASS,
            R.array.grammatical_case_seminar to SpellingType.CLASS,
            R.array.grammatical_case_seminars to SpellingType.CLASS,
            R.array.grammatical_case_speech to SpellingType.CLASS,
            R.array.grammatical_case_speeches to SpellingType.CLASS,
            R.array.grammatical_case_lecture to SpellingType.CLASS,
            R.array.grammatical_case_lectures to SpellingType.CLASS,
            R.array.grammatical_case_training to SpellingType.CLASS,
            R.array.grammatical_case_trainings to SpellingType.CLASS,
            R.array.grammatical_case_lesson to SpellingType.CLASS,
            R.array.grammatical_case_lessons to SpellingType.CLASS,

            R.array.grammatical_case_room to SpellingType.ROOM,
            R.array.grammatical_case_rooms to SpellingType.ROOM,
            R.array.grammatical_case_quarters to SpellingType.ROOM,
            R.array.grammatical_case_quarters_many to SpellingType.ROOM,
            R.array.grammatical_case_court to SpellingType.ROOM,
            R.array.grammatical_case_courts to SpellingType.ROOM,
            R.array.grammatical_case_room_class to SpellingType.ROOM,
            R.array.grammatical_case_room_classes to SpellingType.ROOM,
            R.array.grammatical_case_cabinet to SpellingType.ROOM,
            R.array.grammatical_case_cabinets to SpellingType.ROOM
        )
    }

    /**
     * Computed on each read from trainerSpelling, so it reflects the latest setSpellings. Every
     * listed code gives HE. UNKNOWN would need a code outside the list, which setSpellings rules
     * out by falling back to TRAINER.
     */
    @GenusCase
    private val trainerGenusCase: Int
        get() = when (trainerSpelling) {
            TrainerSpelling.INSTRUCTOR -> GenusCase.HE //Инструктор
            TrainerSpelling.TRAINER -> GenusCase.HE //Тренер
            TrainerSpelling.TUTOR -> GenusCase.HE // Преподаватель
            TrainerSpelling.STAFF -> GenusCase.HE // Сотрудник
            TrainerSpelling.MASTER -> GenusCase.HE // Мастер
            TrainerSpelling.SPEAKER -> GenusCase.HE // Выступающий
            TrainerSpelling.LECTURER -> GenusCase.HE // Лектор
            TrainerSpelling.SPECIALIST -> GenusCase.HE // Специалист
            TrainerSpelling.DOCTOR -> GenusCase.HE // Доктор
            TrainerSpelling.GROOMER -> GenusCase.HE // Грумер
            TrainerSpelling.MENTOR -> GenusCase.HE // Ментор
            else -> GenusCase.UNKNOWN
        }

    /**
     * Gender of the current club noun, used by GenusCaseItems with SpellingType.CLUB. With STUDIO
     * it is SHE, so GenusCaseItem(genus_case_my, HE, CLUB) swaps index 0 for index 1. With SPACE
     * it is IT, and index 2 is used.
     */
    @GenusCase
    private val clubGenusCase: Int
        get() = when (clubSpelling) {
            ClubSpelling.CLUB -> GenusCase.HE //Клуб
            ClubSpelling.STUDIO -> GenusCase.SHE // Студия
            ClubSpelling.CENTER -> GenusCase.HE // Центр
            ClubSpelling.SALON -> GenusCase.HE // Салон
            ClubSpelling.SCHOOL -> GenusCase.SHE // Школа
            ClubSpelling.SHOP -> GenusCase.HE // Магазин
            ClubSpelling.CLINIC -> GenusCase.SHE // Клиника
            ClubSpelling.BRANCH -> GenusCase.HE // Фил
            ClubSpelling.GROUND -> GenusCase.SHE // Ухожье
            ClubSpelling.GROOMING_SALON -> GenusCase.HE // Грумингцен
            ClubSpelling.DANCE_SCHOOL -> GenusCase.SHE //Тан
            ClubSpelling.GYM -> GenusCase.HE //зал
            ClubSpelling.SPORTS_COMPLEX -> GenusCase.HE //Спорткомплекс
            ClubSpelling.SPACE -> GenusCase.IT //пространство
            ClubSpelling.COMPLEX -> GenusCase.HE //комплекс
            ClubSpelling.CLIMBING_WALL -> GenusCase.HE //скалодром
            ClubSpelling.BOUTIQUE -> GenusCase.HE //бутик
            else -> GenusCase.UNKNOWN
        }

    /**
     * Gender of the current class noun. The class GenusCaseItems in resourceSpellingsMap are
     * written for IT, the gender of the ACTIVITY default. SPEECH, also IT, leaves them as is,
     * while SEMINAR, which is HE, swaps index 2 for index 0.
     */
    @GenusCase
    private val classGenusCase: Int
        get() = when (classSpelling) {
            ClassSpelling.ACTIVITY -> GenusCase.IT //Занятие
            ClassSpelling.RECORD -> GenusCase.SHE // Запись
            ClassSpelling.SERVICE -> GenusCase.SHE // Сервис
            ClassSpelling.TRAINING -> GenusCase.SHE // Тренировки
            ClassSpelling.PRACTICE -> GenusCase.SHE // Практика
            ClassSpelling.SPEECH -> GenusCase.IT // Выступление
            ClassSpelling.LECTURE -> GenusCase.SHE // Лекция
            ClassSpelling.SEMINAR -> GenusCase.HE // Семинар
            ClassSpelling.APPOINTMENT -> GenusCase.SHE //запись
            ClassSpelling.CONSULTATION -> GenusCase.SHE //консультация
            ClassSpelling.LESSON -> GenusCase.HE //Урок
            ClassSpelling.CLASS -> GenusCase.HE //Класс
            else -> GenusCase.UNKNOWN
        }

    /**
     * Gender of the current room noun. QUARTERS yields IT, so a room GenusCaseItem written for HE
     * would take index 2 of its genus array when QUARTERS is chosen.
     */
    @GenusCase
    private val roomGenusCase: Int
        get() = when (roomSpelling) {
            RoomSpelling.ROOM -> GenusCase.HE
            RoomSpelling.QUARTERS -> GenusCase.IT
            RoomSpelling.COURT -> GenusCase.HE
            RoomSpelling.CLASS -> GenusCase.HE
            RoomSpelling.CABINET -> GenusCase.HE
            else -> GenusCase.UNKNOWN
        }
}

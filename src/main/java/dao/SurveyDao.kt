package dao

import androidx.room.RoomDatabase
import com.garnoro.close.model.transfer.SurveyTransfer
import database.SqlQueryFactory
import database.long
import database.readRows
import database.text
import entity.SurveyFull
import model.SurveyItem
import model.SurveyQuestion

/**
 * The surveys of chat messages (tables survey and survey_question) and the app user's answers
 * (survey_answer) on [database]. A question's options are stored one a line.
 */
class SurveyDao(@JvmField val database: RoomDatabase) {

    /** The survey that message [chatMessageUuid] asks, with its questions; null when none is stored. */
    fun findByChatMessageUuid(chatMessageUuid: String): SurveyFull? {
        val query = SqlQueryFactory.acquire(1, "SELECT * FROM survey WHERE chatMessageUuid = ? LIMIT 1")
        query.bindString(1, chatMessageUuid)
        database.assertNotSuspendingTransaction()
        val surveyId = database.readRows(query) { it.long("id") }.firstOrNull() ?: return null
        // With the app user's stored answer, which marks its option chosen.
        val questions = SqlQueryFactory.acquire(1, "SELECT *, (SELECT valueString FROM survey_answer WHERE surveyQuestionId = survey_question.id) AS answer FROM survey_question WHERE surveyId = ? ORDER BY id")
        questions.bindLong(1, surveyId)
        // The detail sheet finds a chosen option by its id, so each option of the survey gets its own.
        var optionId = 0L
        return SurveyFull(surveyId, chatMessageUuid, database.readRows(questions) { c ->
            val answer = c.text("answer")
            SurveyQuestion(
                id = c.long("id"), surveyId = surveyId, name = c.text("name").orEmpty(), type = c.text("type"),
                options = c.text("options").orEmpty().split('\n').filter { it.isNotEmpty() }.map { SurveyItem(it, ++optionId, selectedOption = it.takeIf { value -> value == answer }) },
            )
        })
    }

    /** Stores [survey] as the survey of message [chatMessageUuid], its questions in place of the stored ones. */
    fun save(chatMessageUuid: String, survey: SurveyTransfer) {
        database.assertNotSuspendingTransaction()
        val surveyRow = database.compileStatement("INSERT OR REPLACE INTO survey (id, chatMessageUuid, title) VALUES (?,?,?)")
        database.runInTransaction {
            surveyRow.bindLong(1, survey.id)
            surveyRow.bindString(2, chatMessageUuid)
            survey.title?.let { surveyRow.bindString(3, it) } ?: surveyRow.bindNull(3)
            surveyRow.executeInsert()
            saveQuestions(survey.id, survey.questions.map { SurveyQuestion(it.id, survey.id, it.text.orEmpty(), it.type, it.options.map(::SurveyItem)) })
        }
    }

    /** Stores [full], a survey as read back by findByChatMessageUuid, its questions in place of the stored ones. */
    fun save(full: SurveyFull) {
        database.assertNotSuspendingTransaction()
        val surveyRow = database.compileStatement("INSERT OR REPLACE INTO survey (id, chatMessageUuid) VALUES (?,?)")
        database.runInTransaction {
            surveyRow.bindLong(1, full.id)
            surveyRow.bindString(2, full.chatMessageUuid)
            surveyRow.executeInsert()
            saveQuestions(full.id, full.questions)
        }
    }

    /** Stores [questions] as those of survey [surveyId], their options one a line. */
    private fun saveQuestions(surveyId: Long, questions: List<SurveyQuestion>) {
        val questionRow = database.compileStatement(
            "INSERT OR REPLACE INTO survey_question (id, surveyId, name, type, options) VALUES (?,?,?,?,?)",
        )
        for (q in questions) {
            questionRow.bindLong(1, q.id)
            questionRow.bindLong(2, surveyId)
            questionRow.bindString(3, q.name)
            q.type?.let { questionRow.bindString(4, it) } ?: questionRow.bindNull(4)
            questionRow.bindString(5, q.options.joinToString("\n") { it.value })
            questionRow.executeInsert()
        }
    }

    /**
     * Keeps the app user's answer to question [surveyQuestionId] in chat [chatId], in place of an
     * earlier one; QueueService.addSurveyAnswers then sends the survey's answers.
     */
    fun saveAnswer(chatId: Long, surveyQuestionId: Long, valueInt: Int?, valueString: String?) {
        database.assertNotSuspendingTransaction()
        val delete = database.compileStatement("DELETE FROM survey_answer WHERE chatId = ? AND surveyQuestionId = ?")
        val insert = database.compileStatement(
            "INSERT INTO survey_answer (surveyQuestionId, chatId, valueInt, valueString) VALUES (?,?,?,?)",
        )
        database.runInTransaction {
            delete.bindLong(1, chatId)
            delete.bindLong(2, surveyQuestionId)
            delete.executeUpdateDelete()
            insert.bindLong(1, surveyQuestionId)
            insert.bindLong(2, chatId)
            valueInt?.let { insert.bindLong(3, it.toLong()) } ?: insert.bindNull(3)
            valueString?.let { insert.bindString(4, it) } ?: insert.bindNull(4)
            insert.executeInsert()
        }
    }
}

/*
 * Loads news for a club from the server, keeps a local database copy and falls back to that copy.
 * A server response marked as modified replaces every stored news row and every news-to-club link
 * in one transaction. The list is then always read back from the database, filtered by the club id
 * in preferences and sorted newest first. getNewsList emits the stored list when the server call
 * fails, while getNews tries the stored row first and the server second.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.NewsClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.sql.SQLException
import rx.Observable

class NewsLogicImpl(
        private val serverApi: ServerApi,
        private val clubPrefs: ClubPrefs,
        private val database: DatabaseHelper) : NewsLogic {

    override fun getNewsList(id: Long?): Observable<List<News>> {
        return getNewsListFromServer(id ?: clubPrefs.id)
                .onErrorResumeNext { error ->
                    val newsFromDb = getNewsListFromDb()
                    // An empty stored list counts as no data, so the server error is passed on
                    // instead of an empty result.
                    when (newsFromDb.isEmpty()) {
                        true -> Observable.error(error)
                        else -> Observable.just(newsFromDb)
                    }
                }
                .handleThreads()
    }

    override fun getNews(id: Long): Observable<News> {
        return getNewsFromDb(id)
                .onErrorResumeNext { getNewsFromServer(id) }
                .handleThreads()
    }

    private fun getNewsListFromServer(id: Long): Observable<List<News>> {
        return serverApi.getNews(id)
                .map { response ->
                    if (response.isResourceModified) {
                        // Only a modified response with a non-null result rewrites the stored
                        // rows; otherwise the rows already stored are returned below.
                        response.result?.let { saveToDb(it) }
                    }
                    getNewsListFromDb()
                }
    }

    /**
     * Reloads the whole list for the stored club; first throws NoSuchElementException when no item
     * has the id, and that reaches the subscriber as an error.
     */
    private fun getNewsFromServer(newsId: Long) = getNewsListFromServer(clubPrefs.id)
            .map { it.first { it.id == newsId } }

    private fun saveToDb(list: List<NewsJson>) = DatabaseUtils.callInTransaction {
        // Both tables are emptied before inserting, so the database holds only the latest server
        // list, and the transaction commits the clearing and the inserts together.
        database.clear(News::class.java)
        database.clear(NewsClubChain::class.java)
        val newsDao = database.newsDao
        // Every saved item is linked to the club id from preferences, which is the id that
        // getNewsListFromDb filters on.
        val clubIds = listOf(clubPrefs.id)
        list.map {
            val news = DtoMapper.createNews(it)
            newsDao.create(news)
            saveNewsClubsToDb(news.id, clubIds)
            news
        }
    }

    private fun saveNewsClubsToDb(newsId: Long, clubIds: List<Long>) {
        val newsClubChainDao = database.newsClubChainDao
        clubIds.forEach { newsClubChainDao.create(NewsClubChain(newsId, it)) }
    }

    private fun getNewsListFromDb() = try {
        val newsDao = database.newsDao
        val query = newsDao.queryBuilder()
                .orderBy("publishDate", false)
        val clubId = clubPrefs.id
        // With a club id of zero or less, no filter is added and all stored news is returned.
        if (clubId > 0) {
            val clubIdsQuery = database.newsClubChainDao.queryBuilder()
                    .selectColumns("newsId")
            clubIdsQuery.where().eq("clubId", clubId)
            // Keeps only news whose id appears among the link rows for this club.
            query.where().`in`("id", clubIdsQuery)
        }
        query.query().toList()
    } catch (e: SQLException) {
        // A database error gives an empty list, which getNewsList treats as having nothing stored.
        LogHelper.printStackTrace(e); emptyList<News>()
    }

    private fun getNewsFromDb(newsId: Long) = Observable.fromCallable {
        // A missing row becomes an error, so getNews moves on to the server.
        database.newsDao.queryForId(newsId) ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR)
    }
}

package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.News
import rx.Observable

interface NewsLogic {

    /**
     * The club's news, newest first; a null id means the default club.
     */
    fun getNewsList(id: Long?): Observable<List<News>>

    fun getNews(id: Long): Observable<News>
}

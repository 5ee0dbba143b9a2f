/*
 * A view that gets a list of News to show.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NewsListView : MvpView {
    fun onDataLoaded(list: List<News>)
}

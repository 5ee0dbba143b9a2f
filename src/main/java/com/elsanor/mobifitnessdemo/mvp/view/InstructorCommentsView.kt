/*
 * A view that gets the comments as a list of CommentJson, the network model, not a view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface InstructorCommentsView : MvpView {
    fun onDataLoaded(comments: List<CommentJson>)
}

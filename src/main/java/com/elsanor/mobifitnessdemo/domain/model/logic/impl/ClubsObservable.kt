package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Club
import rx.Observable

/**
 * The clubs as one emission.
 */
internal fun List<Club>.toClubsObservable(): Observable<List<Club>> = Observable.just(this)

package com.elsanor.mobifitnessdemo.ui.utils;

import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto;

/**
 * The screen that hosts the group schedule hands its arguments to the schedule's fragments.
 * Java, so Kotlin callers read it as the property groupScheduleArgs and implementers override
 * getGroupScheduleArgs().
 */
public interface GroupScheduleArgsProvider {
    GroupScheduleArgsDto getGroupScheduleArgs();
}

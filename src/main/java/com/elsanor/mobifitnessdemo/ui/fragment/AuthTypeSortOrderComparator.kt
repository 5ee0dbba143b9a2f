/*
 * Orders auth types by ascending sortOrder; equal values compare as 0, so a stable sort keeps
 * their input order.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

internal class AuthTypeSortOrderComparator : Comparator<AuthTypes.AuthType> {
    override fun compare(o1: AuthTypes.AuthType, o2: AuthTypes.AuthType): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}

package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A bank that takes payments through the fast payment system (SBP); its app opens SBP links under
 * its own scheme.
 */
data class SbpBankInfo(val id: String = "", val name: String = "", val schema: String = "")

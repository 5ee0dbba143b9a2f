package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A bank that takes payments through the fast payment system (SBP).
 */
class SbpBankInfo

package com.elvarix.adstimulate.model

/**
 * Payload of sendVercode; callers read only the reply's code and msg.
 */
class SmsCodeModel

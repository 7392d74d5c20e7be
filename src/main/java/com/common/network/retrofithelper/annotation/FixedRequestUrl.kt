package com.common.network.retrofithelper.annotation

/**
 * Marks a service method whose request URL RetrofitHelper must leave as it is: it is neither
 * moved to the current base URL nor to a named domain.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FixedRequestUrl

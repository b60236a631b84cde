/*
 * Static helper that turns an API call into a flow. The call goes into
 * BaseRepository$safeApiCall$2, which is wrapped in j2_2 and joined with
 * BaseRepository$safeApiCall$3 in j0. The result is passed with dispatcher r0_2.b to n4_2.u.
 */
package com.teltedex.driver.repository;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.j0;
import kotlinx.coroutines.flow.j2_2;
import kotlinx.coroutines.r0_2;

public abstract class BaseRepository {
    public static kotlinx.coroutines.flow.Flow safeApiCall(BaseRepository baseRepository, Function1 function1) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = r0_2.b;
        BaseRepository$safeApiCall$2 baseRepository$safeApiCall$2 = new BaseRepository$safeApiCall$2(function1, null);
        return n4_2.u(new j0(new j2_2(baseRepository$safeApiCall$2), new BaseRepository$safeApiCall$3(null)), dispatcher);
    }
}

/*
 * Names two update actions, UPDATE and SKIP.
 */
package com.teltedex.driver.data.network.networkDto.response.appUpdate

enum class UpdateActionType {
    UPDATE,
    SKIP
}

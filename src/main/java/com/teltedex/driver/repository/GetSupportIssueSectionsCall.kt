/*
 * Fetches support issue sections from the repository's api and takes no input.
 */
package com.teltedex.driver.repository

class GetSupportIssueSectionsCall(
    private val repository: HelpSupportRepository
) {
    suspend operator fun invoke() = repository.api.getSupportIssueSections()
}

/*
 * Lays out a menus section of the home list as a grid. Each entry of the section's data becomes a
 * row, and each item in that entry becomes a tile with a 40dp image over centred small text.
 * AccountSectionContent is the lazy-list item lambda that composes MenuRows with the section's
 * data. Tapping a tile passes the tile's call to action to onNavigate.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.state.MenuData
import app.state.MenusSection
import coil.compose.AsyncImage
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel

/**
 * A menus section of the home list: rows of menu tiles, each an image over its text. A tile with
 * a call to action hands it to onNavigate.
 */
class AccountSectionContent(
    private val section: MenusSection,
    private val kind: Int,
    private val onNavigate: (Any?) -> Unit,
    private val homeViewModel: HomeViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Built once per instance, so the rows always show the section and the callback given to the
     * constructor.
     */
    private val content: @Composable () -> Unit = { MenuRows(section.data, onNavigate) }

    /**
     * A composable lambda takes the composer and a changed mask as its parameters, and the cast
     * calls it in that form. Passing 0 marks no argument as unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
internal fun MenuRows(rows: List<MenuData>, onNavigate: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        rows.forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                // Each tile has weight 1, so tiles split their row's width evenly; a row of three
                // gives each tile a third. A tile whose cta is null ignores clicks.
                row.forEach { menu ->
                    Column(
                        Modifier.weight(1f).padding(4.dp).clickable { menu.cta?.let(onNavigate) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AsyncImage(model = menu.imageUrl, contentDescription = menu.text, modifier = Modifier.size(40.dp))
                        // A null text shows as an empty label, and the same text serves as the
                        // image's content description.
                        Text(menu.text.orEmpty(), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}

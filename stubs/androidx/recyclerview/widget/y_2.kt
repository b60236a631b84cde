// Join: recyclerview's DividerItemDecoration (served) under its shrunk name, with the vertical
// orientation the one-argument form gives.
package androidx.recyclerview.widget

import android.content.Context

class y_2(context: Context) : DividerItemDecoration(context, VERTICAL)

// Join: activity-result's ActivityResultContracts.StartActivityForResult under its shrunk name.
package c

import androidx.activity.result.contract.ActivityResultContracts

typealias c_2 = ActivityResultContracts.StartActivityForResult

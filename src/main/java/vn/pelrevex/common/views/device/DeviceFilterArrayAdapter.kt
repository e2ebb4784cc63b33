/*
 * Supplies dropdown rows for a fixed array of strings, each row being one text view inflated from
 * the dropdown item layout.
 */
package vn.pelrevex.common.views.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ViewDropdownItemTextBinding

class DeviceFilterArrayAdapter(context: Context, objects: Array<String>) :
    ArrayAdapter<String>(context, R.layout.view_dropdown_item_text, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rebinds the recycled row when one is passed in, otherwise inflates a new one without
        // attaching it, since the list view attaches the returned row itself.
        val binding = if (convertView != null) {
            ViewDropdownItemTextBinding.bind(convertView)
        } else {
            ViewDropdownItemTextBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }
        val item: String? = getItem(position)
        binding.textView.setText(item)
        return binding.root
    }
}

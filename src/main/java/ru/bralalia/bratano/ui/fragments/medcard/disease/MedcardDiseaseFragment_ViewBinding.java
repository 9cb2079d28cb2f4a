/*
 * Finds the disease list and the error text in a root view, stores them in the fragment, and
 * clears both fields on unbind. Each lookup checks that the id exists and that the view has the
 * expected class. unbind() throws on a second call.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class MedcardDiseaseFragment_ViewBinding implements Unbinder {
  private MedcardDiseaseFragment target;

  public MedcardDiseaseFragment_ViewBinding(MedcardDiseaseFragment target, View source) {
    this.target = target;

    target.diseasesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_diseases, "field 'diseasesRecyclerView'", RecyclerView.class);
    // errorsTxt must be a TextView, because setData changes its visibility.
    target.errorsTxt = Utils.findRequiredViewAsType(source, R.id.txt_errors, "field 'errorsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MedcardDiseaseFragment target = this.target;
    // Fails when the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseasesRecyclerView = null;
    target.errorsTxt = null;
  }
}

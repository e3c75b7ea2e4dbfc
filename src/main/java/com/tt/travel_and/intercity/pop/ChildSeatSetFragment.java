/*
 * Bottom sheet that lets the user mark which of the given seats are child seats. initView narrows
 * allSeats to the seats whose number appears in seatNos, pre-checks those already in
 * selectedSeatNos, and shows them in a horizontal list where each tap flips a seat's isCheck flag.
 * The checked seat numbers are posted to the parent fragment manager under the request key
 * child_seat_set, once from the close button and again from onDismiss. The isCheck flags are
 * written onto the Seats objects held by the list the caller passed in, so that list sees them
 * too.
 */
package com.tt.travel_and.intercity.pop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.DialogIntercityChildSeatSetBinding;
import com.tt.travel_and.intercity.adapter.IntercityChildSeatListAdapter;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ChildSeatSetFragment extends BottomSheetDialogFragment {

    public DialogIntercityChildSeatSetBinding binding;

    /**
     * Holds only the seats shown in the sheet, in allSeats order; adapter positions index into
     * this list.
     */
    public final List<IntercitySchedulesDetailsBean.Seats> seatList = new ArrayList<>();

    public List<IntercitySchedulesDetailsBean.Seats> allSeats;

    public String seatNos;

    public ArrayList<String> selectedSeatNos;

    /**
     * No-argument constructor for recreation by the framework; an instance built this way has no
     * seats and an empty seatNos, so it lists nothing.
     */
    public ChildSeatSetFragment() {
        this(new ArrayList<>(), "", new ArrayList<>());
    }

    public ChildSeatSetFragment(List<IntercitySchedulesDetailsBean.Seats> seats,
                                String seatNos,
                                ArrayList<String> childIndexList) {
        this.allSeats = seats;
        this.seatNos = seatNos;
        this.selectedSeatNos = childIndexList;
    }

    private void onConfirmClick(View view) {
        sendResult();
        dismiss();
    }

    /**
     * Collects the seat numbers of checked rows in list order; for example, seats 2, 3 and 5 shown
     * with 3 and 5 checked give ["3", "5"]. An empty list is still posted when nothing is checked.
     */
    public final void sendResult() {
        ArrayList<String> selectSeatNos = new ArrayList<>();
        for (IntercitySchedulesDetailsBean.Seats seats : seatList) {
            if (seats.isCheck) {
                selectSeatNos.add(seats.getSeatNo());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("select_child_index", selectSeatNos);
        getParentFragmentManager().setFragmentResult("child_seat_set", bundle);
    }

    public final void initView() {
        binding.ivCancel.setOnClickListener(this::onConfirmClick);
        for (IntercitySchedulesDetailsBean.Seats seats : allSeats) {
            // seatNos is matched as whole seat numbers, bounded by non-alphanumeric characters or
            // the string ends; only matching seats are listed.
            if (SelfStringUtils.containsSeatNo(seatNos, seats.getSeatNo())) {
                // Sets the flag both ways so each listed seat starts from selectedSeatNos and not
                // from any earlier flag. For example, selected ["3"] checks seat 3 and unchecks
                // seat 4. Seats that are not listed keep whatever flag they had.
                if (selectedSeatNos.contains(seats.getSeatNo())) {
                    seats.isCheck = true;
                } else {
                    seats.isCheck = false;
                }
                seatList.add(seats);
            }
        }
        IntercityChildSeatListAdapter
                adapter = new IntercityChildSeatListAdapter(getContext(), R.layout.item_intercity_child_seat, seatList);
        binding.rlvIntercityChildSeatList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rlvIntercityChildSeatList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles in place and redraws only that row; sendResult reads the flags later, so
                // nothing else needs updating.
                boolean cur = seatList.get(position).isCheck;
                seatList.get(position).isCheck = !cur;
                adapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIntercityChildSeatSetBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Posting here covers dismissals that bypass the close button, such as swiping down or
        // tapping outside. After the close button, the same result is posted a second time.
        sendResult();
        super.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheet;
    }
}

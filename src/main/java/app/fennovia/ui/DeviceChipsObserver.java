/*
 * Fills the device chip input of the logistics tab from the full device catalogue. For each
 * catalogue entry whose id appears in the meeting's device ids, it adds a chip named after that
 * entry. A response that arrives while the fragment is hidden, that has another status or that has
 * no data adds nothing.
 */
package app.fennovia.ui;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.DeviceModel;
import com.dravivo.sureportal.models.register_room.DeviceResponse;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class DeviceChipsObserver implements Observer
{
    public final RoomLogisticFragment fragment;

    public DeviceChipsObserver(RoomLogisticFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSubscribe(Disposable d)
    {
    }

    public void onNext(Object t)
    {
        DeviceResponse model = (DeviceResponse) t;
        if(fragment.isVisible() && ResultCodes.STATUS_SUCCESS != null && model.getStatusCode() == ResultCodes.STATUS_SUCCESS)
        {
            List<DeviceModel> data;
            if (model.getData() != null &&!model.getData().isEmpty())
            {
                data = model.getData();
                for (DeviceModel item : data)
                {
                    // The meeting's id list is read again for each catalogue item.
                    // RoomLogisticFragment subscribes only when this list is non-empty.
                    List<String> deviceId = RoomLogisticFragment.getDetailMeeting(fragment).getDeviceIds();
                    for (String id : deviceId)
                    {
                        // A meeting id that is missing from the catalogue produces no chip, and an
                        // id listed twice produces two chips.
                        if (item.getId().equals(id))
                        {
                            ChipsInput chips = (ChipsInput) fragment.findCachedView(R.id.chips_input_device);
                            // The item's name fills all three text arguments.
                            chips.addChip(item.getName(),
                                    item.getName(), item.getName(), 1,
                                    CommonUtils.getModuleMenu4ColorList(fragment.getContext()));
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed request leaves the device chip input as it was.
     */
    public void onError(Throwable e)
    {
    }

    public void onComplete()
    {
    }
}

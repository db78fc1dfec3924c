/*
 * Fills the video conference chip input of the logistics tab from the video conference catalogue.
 * For every catalogue entry whose id is in the meeting's video conference ids, a chip named after
 * that entry is added. A response that arrives while the fragment is hidden, that has another
 * status or that is empty adds no chips.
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

public final class VideoConferenceChipsObserver implements Observer
{
    public final RoomLogisticFragment fragment;

    public VideoConferenceChipsObserver(RoomLogisticFragment fragment)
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
            if(model.getData() != null && !model.getData().isEmpty())
            {
                List<DeviceModel> data;
                data = model.getData();
                for (DeviceModel item : data)
                {
                    // The meeting's id list is read again for each catalogue item, and the
                    // fragment subscribes only when the list is non-empty.
                    List<String> videoId = RoomLogisticFragment.getDetailMeeting(fragment).getVideoConferenceIds();
                    for (String id : videoId)
                    {
                        // A meeting id that is missing from the catalogue yields no chip, and an
                        // id listed twice yields two chips.
                        if (item.getId().equals(id))
                        {
                            ChipsInput chips = (ChipsInput) fragment.findCachedView(R.id.chips_input_video_conference);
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
     * A failed request leaves the video conference chip input as it was.
     */
    public void onError(Throwable e)
    {
    }

    public void onComplete()
    {
    }

}

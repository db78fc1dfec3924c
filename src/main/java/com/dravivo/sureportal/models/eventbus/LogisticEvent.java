/*
 * Carries an equipment list and an assistance list and returns each unchanged through its own
 * getter.
 */
package com.dravivo.sureportal.models.eventbus;

import com.dravivo.sureportal.models.register_room.Assistance;
import com.dravivo.sureportal.models.register_room.Equipment;

import java.util.ArrayList;

public class LogisticEvent {
    private ArrayList<Assistance> assistances;
    private ArrayList<Equipment> equipments;

    /**
     * Arguments come equipment first, then assistance, the reverse of the field order; swapping
     * them fails to compile because the list element types differ.
     */
    public LogisticEvent(ArrayList<Equipment> equipments,ArrayList<Assistance> assistances) {
        this.equipments = equipments;
        this.assistances = assistances;
    }

    public ArrayList<Assistance> getAssistances() {
        return assistances;
    }

    public ArrayList<Equipment> getEquipments() {
        return equipments;
    }

}

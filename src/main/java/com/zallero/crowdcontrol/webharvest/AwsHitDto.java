/*
 * Serializable mutable holder for a numeric id, a uuid, a count of processing attempts and a split
 * flag, filled through setters after the no-argument constructor; it has no logic, and the count
 * starts at zero and the flag at false.
 */
package com.zallero.crowdcontrol.webharvest;

import java.io.Serializable;

public class AwsHitDto implements Serializable {

    private static final long serialVersionUID = 1716705480206138882L;

    private Long id;
    private int processingAttempts;
    private String uuid;
    private boolean splitted;
    
    public AwsHitDto() {
        
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public int getProcessingAttempts() {
        return processingAttempts;
    }
    
    public void setProcessingAttempts(int processingAttempts) {
        this.processingAttempts = processingAttempts;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isSplitted() {
        return splitted;
    }

    public void setSplitted(boolean splitted) {
        this.splitted = splitted;
    }

    @Override
    public String toString() {
        // Only id and uuid are printed; the attempt count and split flag are left out.
        return "AwsHitDto [id=" + id + ", uuid=" + uuid + "]";
    }

}

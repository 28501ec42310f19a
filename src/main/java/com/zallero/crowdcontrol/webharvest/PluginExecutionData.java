package com.zallero.crowdcontrol.webharvest;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Internal class intended for hold plugin execution information.
 * 
 */
public class PluginExecutionData {

    /** Plugin name */
    private final String pluginName;
    
    /** Id of the HIT submission data item passed to the plugin */ 
    private final Long hitSubmissionDataItemId;
    
    /** Accumulated plugin execution time per config */
    private long executionTime;
    
    /** Plugin execution counter */
    private int executionCountPerConfig;

    /** Number of the HIT submission retry attempt */
    private final int retryAttempt;
    
    /** Whether the plugin execution was successful */
    private boolean successful;
    
    /**
     * Constructor
     * 
     * @param pluginName plugin name
     * @param dataItemId id of the HIT submission data item
     * @param retryAttempt number of the HIT submission retry attempt
     */
    public PluginExecutionData(String pluginName, Long dataItemId, int retryAttempt){
        this.pluginName = pluginName;
        this.hitSubmissionDataItemId = dataItemId;
        this.retryAttempt = retryAttempt;
    }
    
    public String getPluginName() {
        return pluginName;
    }

    public Long getHitSubmissionDataItemId() {
        return hitSubmissionDataItemId;
    }

    public long getExecutionTime() {
        return executionTime;
    }
    
    /**
     * Adds to the running total rather than replacing it. Calls with 40 and then 60 leave 100.
     */
    public void addTotalExecutionTime(long executionTime){
        this.executionTime += executionTime;
    }
    
    public int getExecutionCountPerConfig() {
        return executionCountPerConfig;
    }
    
    /**
     * Starts at zero and goes up by one per call. Nothing here resets it.
     */
    public void addInvocation(){
        executionCountPerConfig++;
    }
    
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getRetryAttempt() {
        return retryAttempt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The pattern match also accepts subclasses. Equality uses only the name, item id and
        // retry attempt. The time, count and success fields change while the plugin runs, so an
        // instance used as a key stays findable.
        if (!(o instanceof PluginExecutionData that)) return false;
        return new EqualsBuilder()
                .append(retryAttempt, that.retryAttempt)
                .append(pluginName, that.pluginName)
                .append(hitSubmissionDataItemId, that.hitSubmissionDataItemId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal instances hash alike. 17 and 37 are the
        // builder's odd seed and multiplier.
        return new HashCodeBuilder(17, 37)
                .append(pluginName)
                .append(hitSubmissionDataItemId)
                .append(retryAttempt)
                .toHashCode();
    }
    
}

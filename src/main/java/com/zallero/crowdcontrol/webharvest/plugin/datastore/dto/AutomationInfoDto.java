/*
 * Serializable mutable holder for automation settings: expected answers, template parameter
 * expressions, training mode and target quality, model identity and version, the automation
 * service location and datastore, and references to an original and a bp definition campaign. It
 * has no logic beyond getters and setters; list, set and object fields are null until set, while
 * primitives start at false or 0.0. bpCampaignUuid is the only field whose setter returns the
 * instance, so it alone supports chaining.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * DTO for automation settings
 * 
 */
public class AutomationInfoDto implements Serializable {

    private static final long serialVersionUID = -314947568783803356L;

    /**
     * Expected answers
     */
    private List<AnswerInfoDTO> answers;

    /**
     * Reference uuid of the original campaign
     */
    private String originalCampaignUuid;

    /** Template param expressions */
    private Set<String> templateParams;

    /**
     * Training mode indication
     */
    private boolean trainingMode;

    /**
     * Target quality selected for training
     */
    private double targetQuality;

    /**
     * The original campaign expiration time
     */
    private Long originalCampaignExpirationTime;

    /**
     * The model used for automation
     */
    private String modelId;

    /**
     * The model code
     */
    private String modelCode;

    /**
     * The model version
     */
    private String modelVersion;

    /**
     * Automation service url
     */
    private String automationUrl;

    /**
     * Automation datastore name
     */
    private String automationDatastoreName;

    /**
     * Model auto-switch flag
     */
    private boolean modelAutoSwitch;

    /** Reference uuid of the bp definition campaign */
    private String bpCampaignUuid;

    /**
     * Returns the automation answers
     * 
     * @return list of {@link AnswerInfoDTO}
     */
    public List<AnswerInfoDTO> getAnswers() {
        // Returns the stored list itself, not a copy, and null if setAnswers was never called, so
        // callers must handle both.
        return answers;
    }

    public void setAnswers(List<AnswerInfoDTO> answers) {
        this.answers = answers;
    }

    public String getOriginalCampaignUuid() {
        return originalCampaignUuid;
    }

    public void setOriginalCampaignUuid(String originalCampaignUuid) {
        this.originalCampaignUuid = originalCampaignUuid;
    }

    /**
     * Also returned as stored and null until set; as a Set it holds each expression once.
     */
    public Set<String> getTemplateParams() {
        return templateParams;
    }

    public void setTemplateParams(Set<String> templateParams) {
        this.templateParams = templateParams;
    }

    public boolean isTrainingMode() {
        return trainingMode;
    }

    public void setTrainingMode(boolean trainingMode) {
        this.trainingMode = trainingMode;
    }

    /**
     * Reads 0.0 when never set; nothing here limits its range.
     */
    public double getTargetQuality() {
        return targetQuality;
    }

    public void setTargetQuality(double targetQuality) {
        this.targetQuality = targetQuality;
    }

    /**
     * Boxed so that an unset expiration time stays null instead of reading as zero.
     */
    public Long getOriginalCampaignExpirationTime() {
        return originalCampaignExpirationTime;
    }

    public void setOriginalCampaignExpirationTime(Long originalCampaignExpirationTime) {
        this.originalCampaignExpirationTime = originalCampaignExpirationTime;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public String getAutomationUrl() {
        return automationUrl;
    }

    public void setAutomationUrl(String automationUrl) {
        this.automationUrl = automationUrl;
    }

    public String getAutomationDatastoreName() {
        return automationDatastoreName;
    }

    public void setAutomationDatastoreName(String automationDatastoreName) {
        this.automationDatastoreName = automationDatastoreName;
    }

    /**
     * False until setModelAutoSwitch is called.
     */
    public boolean isModelAutoSwitch(){
        return modelAutoSwitch;
    }

    public void setModelAutoSwitch(boolean modelAutoSwitch){
        this.modelAutoSwitch = modelAutoSwitch;
    }

    public String getBpCampaignUuid() {
        return bpCampaignUuid;
    }

    /**
     * Unlike the other setters this returns the same instance, so calls chain, e.g. new
     * AutomationInfoDto().setBpCampaignUuid(u).
     */
    public AutomationInfoDto setBpCampaignUuid(String bpCampaignUuid) {
        this.bpCampaignUuid = bpCampaignUuid;
        return this;
    }

}

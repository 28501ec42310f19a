package com.zallero.crowdcontrol.webharvest.example;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zallero.crowdcontrol.webharvest.RunDto;
import com.zallero.crowdcontrol.webharvest.plugin.datastore.dto.AnswerInfoDTO;

/**
 * Example: reads a run's settings from the JSON file named first and prints its campaign mapping
 * for the campaign uuid named second, then each automation answer's code and options.
 */
public class RunSettingsExample {

    public static void main(String[] args) throws Exception {
        RunDto run = new ObjectMapper().readValue(new File(args[0]), RunDto.class);
        System.out.println(run.getCampaignMapping(args[1]));
        for (AnswerInfoDTO answer : run.getAutomationInfo().getAnswers()) {
            System.out.println(answer.getAnswerCode() + " " + answer.getOptionsMap());
        }
    }
}

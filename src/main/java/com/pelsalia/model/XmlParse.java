/*
 * Reads a directions XML document of route, leg and step elements and prints each suggested route
 * to standard output: the status, then for each route its steps (instructions, travel mode, start
 * and end coordinates, duration, distance, and stop, line and time details for transit steps),
 * then the first leg's totals and addresses. Nothing is returned or stored; the printed lines are
 * the only result. The two static helpers clean instruction text: replaceAllTag strips markup,
 * quotes and whitespace control characters, and changeText then swaps three transport words for
 * phrases.
 */
package com.pelsalia.model;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class XmlParse {


    /**
     * The url is fetched and parsed in full before any output; every parse or I/O error is
     * reported to standard error or as a stack trace and ends the method without printing results.
     */
    public void readGoogleXML(String url) {
        String inFile = url;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Block external entities where the parser supports these features
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
        }
        Document doc = null;
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            // DocumentBuilder.parse(String) treats its argument as a URI, so url must be an
            // address or file URI, not XML text.
            doc = db.parse(inFile);
        } catch (DOMException dom) {
            System.err.println(dom.getMessage());
            // A parse failure is reported and the method returns; the app goes on.
            return;
        } catch (IOException ioe) {
            System.err.println(ioe);
            return;
        } catch (SAXException e) {
            e.printStackTrace();
            return;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return;
        }
        // doc is non-null here, since every catch above returns.
        Element root = doc.getDocumentElement();
        NodeList statuses = root.getElementsByTagName("status");
        // Output happens only when there is exactly one status element anywhere in the document;
        // with none or several the method prints nothing.
        if (statuses.getLength() == 1) {
            Element statusElement = (Element) statuses.item(0);
            // The status element's first child must be a text node, as the cast expects; its value
            // is compared with "OK" case-sensitively.
            Text statusText = (Text) statusElement.getFirstChild();
            System.out.println("google status is " + statusText.getNodeValue());
            if (statusText.getNodeValue().equals("OK")) {
                NodeList route = root.getElementsByTagName("route");
                System.out.println("建議路線數量:" + route.getLength());
                for (int i = 0; i < route.getLength(); i++) {
                    System.out.println("路線:" + i);
                    Element routeElement = (Element) route.item(i);
                    // getElementsByTagName searches all descendants in document order, so step
                    // elements nested inside another step are visited as well, after their parent.
                    NodeList step = routeElement.getElementsByTagName("step");
                    int step_number = 0;
                    for (int s = 0; s < step.getLength(); s++) {
                        Element step_1 = (Element) step.item(s);
                        // 步行指南
                        NodeList html_instructions = step_1.getElementsByTagName("html_instructions");
                        // A step with no html_instructions descendant is skipped entirely,
                        // including its coordinates and timing.
                        if (html_instructions.getLength() != 0) {
                            String html_i = html_instructions.item(0).getFirstChild().getNodeValue().trim();
                            // Only a bold tag that starts past position 0 marks a detail line.
                            // Example: "Walk to <b>X</b>" has indexOf 8, so the detail header
                            // prints; "<b>X</b>" has 0 and, like text with no tag, increments
                            // step_number instead.
                            if (html_i.indexOf("<b>") >= 1) System.out.println("--步行細部資訊--");
                            else step_number++;
                            // Tags are stripped before the word swaps, so changeText sees plain
                            // text.
                            System.out.println("html_instructions: " + changeText(replaceAllTag(html_i)));
                            // 轉乘屬性
                            NodeList travel_mode = step_1.getElementsByTagName("travel_mode");
                            // Each of these lookups takes the first match among the step's
                            // descendants and assumes it exists with a text child; a missing one
                            // throws NullPointerException and stops the whole method.
                            Element travel_mode_1 = (Element) travel_mode.item(0);
                            Text type = (Text) travel_mode_1.getFirstChild();
                            System.out.println("轉乘屬性" + type.getNodeValue());
                            String type_1 = type.getNodeValue();
                            // A點位置
                            NodeList start_location = step_1.getElementsByTagName("start_location");
                            Element start_location_1 = (Element) start_location.item(0);
                            NodeList lat = start_location_1.getElementsByTagName("lat");
                            NodeList lng = start_location_1.getElementsByTagName("lng");
                            System.out.println("A_lat" + lat.item(0).getFirstChild().getNodeValue());
                            System.out.println("A_lng:" + lng.item(0).getFirstChild().getNodeValue());
                            // B點位置
                            NodeList end_location = step_1.getElementsByTagName("end_location");
                            Element end_location_1 = (Element) end_location.item(0);
                            // lat and lng are reused for the end location; the start values were
                            // already printed.
                            lat = end_location_1.getElementsByTagName("lat");
                            lng = end_location_1.getElementsByTagName("lng");
                            System.out.println("B_lat" + lat.item(0).getFirstChild().getNodeValue());
                            System.out.println("B_lng:" + lng.item(0).getFirstChild().getNodeValue());
                            // 行駛的費時
                            NodeList duration = step_1.getElementsByTagName("duration");
                            Element duration_1 = (Element) duration.item(0);
                            NodeList text = duration_1.getElementsByTagName("text");
                            System.out.println("text:" + text.item(0).getFirstChild().getNodeValue());
                            // 距離
                            NodeList distance = step_1.getElementsByTagName("distance");
                            Element distance_1 = (Element) distance.item(0);
                            text = distance_1.getElementsByTagName("text");
                            System.out.println("text:" + text.item(0).getFirstChild().getNodeValue());
                            // Only steps whose travel mode is exactly TRANSIT read stops, line
                            // names, stop count and times.
                            if (type_1.equals("TRANSIT")) {
                                // 搭乘起始站
                                NodeList departure_stop = step_1.getElementsByTagName("departure_stop");
                                Element departure_stop_1 = (Element) departure_stop.item(0);
                                NodeList name = departure_stop_1.getElementsByTagName("name");
                                System.out.println("站點起站: " + name.item(0).getFirstChild().getNodeValue());
                                NodeList arrival_stop = step_1.getElementsByTagName("arrival_stop");
                                Element arrival_stop_1 = (Element) arrival_stop.item(0);
                                name = arrival_stop_1.getElementsByTagName("name");
                                System.out.println("站點迄站: " + name.item(0).getFirstChild().getNodeValue());
                                // 轉車
                                NodeList line = step_1.getElementsByTagName("line");
                                Element line_nameAB = (Element) line.item(0);
                                NodeList nameAB = line_nameAB.getElementsByTagName("name");
                                System.out.println("nameAB: " + nameAB.item(0).getFirstChild().getNodeValue());
                                Element line_short_name = (Element) line.item(0);
                                NodeList short_name = line_short_name.getElementsByTagName("short_name");
                                System.out.println("short_name: " + short_name.item(0).getFirstChild().getNodeValue());
                                // 中繼站
                                NodeList num_stops = step_1.getElementsByTagName("num_stops");
                                System.out.println("num_stop: " + num_stops.item(0).getFirstChild().getNodeValue());
                                // 時間
                                NodeList departure_time = step_1.getElementsByTagName("departure_time");
                                Element departure_time_1 = (Element) departure_time.item(0);
                                NodeList time = departure_time_1.getElementsByTagName("text");
                                System.out.println("起點時間: " + time.item(0).getFirstChild().getNodeValue());
                                // 迄點時間
                                NodeList arrival_time = step_1.getElementsByTagName("arrival_time");
                                Element arrival_time_1 = (Element) arrival_time.item(0);
                                time = arrival_time_1.getElementsByTagName("text");
                                System.out.println("迄點時間: " + time.item(0).getFirstChild().getNodeValue());
                            }
                        }

                    }
                    // Totals come from the first leg only; later legs in the route are not read.
                    NodeList leg = routeElement.getElementsByTagName("leg");
                    Element leg_1 = (Element) leg.item(0);
                    // 總花費時間
                    NodeList duration = leg_1.getElementsByTagName("duration");
                    // Picks the last duration under the leg in document order, step durations
                    // included; with four matches it reads item(3).
                    Element duration_1 = (Element) duration.item(duration.getLength() - 1);
                    NodeList duration_v = duration_1.getElementsByTagName("text");
                    System.out.println("總花費時間: " + duration_v.item(0).getFirstChild().getNodeValue());
                    // 距離總合
                    NodeList distance = routeElement.getElementsByTagName("distance");
                    // Unlike the duration, this searches the whole route rather than the leg, and
                    // again takes the last match.
                    Element distance_1 = (Element) distance.item(distance.getLength() - 1);
                    NodeList distance_v = distance_1.getElementsByTagName("text");
                    System.out.println("總里程數: " + distance_v.item(0).getFirstChild().getNodeValue());
                    NodeList start_address = leg_1.getElementsByTagName("start_address");
                    System.out.println("開始地址: " + start_address.item(0).getFirstChild().getNodeValue());
                    NodeList end_address = leg_1.getElementsByTagName("end_address");
                    System.out.println("結束地址: " + end_address.item(0).getFirstChild().getNodeValue());
                    NodeList depart_time = leg_1.getElementsByTagName("departure_time");

                }
            } else {
                System.out.println("Error!!");
            }
        }
    }

    /**
     * Matches each tag in the input and removes every occurrence of that exact tag text. Example:
     * "Turn <b>left</b>" matches "<b>" then "</b>", giving "Turn left".
     */
    public static String replaceAllTag(String str) {
        String reg = "<(S*?)[^>]*>.*?|<.*?/>";
        Pattern ptn = Pattern.compile(reg);
        // The matcher scans the string as first passed, while str shrinks; a later match already
        // removed by an earlier replace is a no-op.
        Matcher mtr = ptn.matcher(str);
        boolean found = mtr.find();
        String s, s2;
        while (found) {
            s = mtr.group(0);
            // Trimming after each removal drops spaces left at either end.
            if (s != null && !s.equals("")) str = str.replace(s, "").trim();
            found = mtr.find();
        }
        // 過濾特殊字符
        s = "'";
        s2 = "";
        str = str.replace(s, s2);
        s = "\"";
        s2 = "";
        str = str.replace(s, s2);
        // Only the exact lowercase and uppercase forms of &nbsp; are removed; mixed case stays.
        s = "&nbsp;";
        s2 = "";
        str = str.replace(s, s2);
        s = "&NBSP;";
        s2 = "";
        str = str.replace(s, s2);
        // These patterns also match empty spans; replacing those with nothing changes nothing, so
        // the net effect is removing every carriage return, newline and tab.
        s = "\\r*";
        s2 = "";
        str = str.replaceAll(s, s2);
        s = "\\n*";
        s2 = "";
        str = str.replaceAll(s, s2);
        s = "\\t*";
        s2 = "";
        str = str.replaceAll(s, s2);
        return str;
    }

    /**
     * Applies three fixed replacements in order; the search words hold no regex metacharacters, so
     * replaceAll acts as a literal replace-all here.
     */
    public static String changeText(String text) {
        String s, s2;
        s = "地下鐵";
        s2 = "搭捷運";
        text = text.replaceAll(s, s2);
        s = "巴士";
        s2 = "搭公車";
        text = text.replaceAll(s, s2);
        s = "火車";
        s2 = "搭台鐵";
        text = text.replaceAll(s, s2);
        return text;
    }

}
